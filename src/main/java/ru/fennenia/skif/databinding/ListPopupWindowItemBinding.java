/*
 * Binds a layout whose root is itself a TextView, so the binding has no children to look up and
 * exposes only that root.
 */
package ru.fennenia.skif.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.mplus.skif_ktz.R;

import androidx.viewbinding.ViewBinding;

public final class ListPopupWindowItemBinding implements ViewBinding {
    public final TextView rootView;

    public ListPopupWindowItemBinding(TextView textView) {
        this.rootView = textView;
    }

    /**
     * A null view throws NullPointerException("rootView"), and a root that is not a TextView fails
     * the cast.
     */
    public static ListPopupWindowItemBinding bind(View view) {
        if (view != null) {
            return new ListPopupWindowItemBinding((TextView) view);
        }
        throw new NullPointerException("rootView");
    }

    public static ListPopupWindowItemBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Through the one-argument overload the parent is null, so inflation gets no parent layout
     * parameters and nothing is attached.
     */
    public static ListPopupWindowItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.list_popup_window_item, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
