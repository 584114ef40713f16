/*
 * Binds the geozone list menu, whose two required children, area and checkbox, are each passed to
 * their own binding class before the LinearLayout root is wrapped. Only the root is kept, so
 * callers reach those children through the root.
 */
package ru.fennenia.skif.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;

import com.mplus.skif_ktz.R;

import androidx.viewbinding.ViewBinding;

public final class MenuGeozonesListBinding implements ViewBinding {
    public final LinearLayout rootView;

    public MenuGeozonesListBinding(LinearLayout linearLayout) {
        this.rootView = linearLayout;
    }

    /**
     * Lookups run in order, area then checkbox. id is set to checkboxId only after the checkbox
     * lookup fails, so a missing area leaves id at R.id.area and a missing checkbox reports
     * R.id.checkbox.
     */
    public static MenuGeozonesListBinding bind(View view) {
        int id = R.id.area;
        View areaView = ViewBindings.findChildViewById(view, R.id.area);
        if (areaView != null) {
            // The returned binding is not stored; the call is made on the area view and its result
            // is not kept.
            ItemNextLevelBinding.bind(areaView);
            int checkboxId = R.id.checkbox;
            View checkboxView = ViewBindings.findChildViewById(view, R.id.checkbox);
            if (checkboxView != null) {
                ItemCheckboxBinding.bind(checkboxView);
                return new MenuGeozonesListBinding((LinearLayout) view);
            }
            id = checkboxId;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static MenuGeozonesListBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Inflation is always detached, and attachToParent true needs a non-null viewGroup for the
     * addView call.
     */
    public static MenuGeozonesListBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.menu_geozones_list, viewGroup, false);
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
