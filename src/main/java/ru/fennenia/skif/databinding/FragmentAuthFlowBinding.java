/*
 * Binds the fragment_auth_flow layout, whose root is a FragmentContainerView with no child views
 * to look up. bind only null-checks and casts the root, and inflate creates the layout and passes
 * it to bind.
 */
package ru.fennenia.skif.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;

import com.mplus.skif_ktz.R;

import androidx.viewbinding.ViewBinding;

public final class FragmentAuthFlowBinding implements ViewBinding {
    @NonNull
    public final FragmentContainerView rootView;

    @NonNull
    public static FragmentAuthFlowBinding bind(@NonNull View rootView) {
        // There are no child lookups here. The only failures are a null root, which raises
        // NullPointerException with the message rootView, and a root that is not a
        // FragmentContainerView, which raises ClassCastException.
        if (rootView != null)
            return new FragmentAuthFlowBinding((FragmentContainerView) rootView);

        throw new NullPointerException("rootView");
    }

    @NonNull
    public static FragmentAuthFlowBinding inflate(@NonNull LayoutInflater inflater) {
        return FragmentAuthFlowBinding.inflate(inflater, null, false);
    }


    @NonNull
    public static FragmentAuthFlowBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent
    ) {
        // Inflates without attaching; attaching happens below only when attachToParent is true,
        // which then needs a non-null parent.
        View binding = inflater.inflate(R.layout.fragment_auth_flow, parent, false);
        if (attachToParent)
            parent.addView(binding);

        return bind(binding);
    }

    public FragmentAuthFlowBinding(@NonNull FragmentContainerView rootView) {
        this.rootView = rootView;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
