/*
 * Binds a list item layout whose root is a single TextView, exposed only as rootView.
 */
package ru.fennenia.skif.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.mplus.skif_ktz.R;

import androidx.viewbinding.ViewBinding;

public final class UnitTypeListItemBinding implements ViewBinding {
    public final TextView rootView;

    public UnitTypeListItemBinding(TextView textView) {
        this.rootView = textView;
    }

    /**
     * A null view gives NullPointerException("rootView"), and a root that is not a TextView fails
     * the cast.
     */
    public static UnitTypeListItemBinding bind(View view) {
        if (view != null) {
            return new UnitTypeListItemBinding((TextView) view);
        }
        throw new NullPointerException("rootView");
    }

    public static UnitTypeListItemBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * The one-argument overload passes a null parent and false, so the view is inflated without
     * parent layout parameters and nothing is attached.
     */
    public static UnitTypeListItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.unit_type_list_item, viewGroup, false);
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
