/*
 * Binds the fragment_chronology layout, a LinearLayout root, to a RecyclerView, an ImageView, a
 * BottomSheetViewPager and a TextView. bind also requires a MaterialDivider with id
 * materialDivider. It checks all five ids in order and throws a NullPointerException naming the
 * first missing one. It passes four children to the constructor, and inflate builds the tree and
 * delegates to bind.
 */
package ru.fennenia.skif.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.divider.MaterialDivider;
import com.mplus.skif_ktz.R;

import androidx.viewbinding.ViewBinding;

import ru.fennenia.skif.util.view.pager.BottomSheetViewPager;

public final class FragmentChronologyBinding implements ViewBinding {
    @Override
    public final View getRoot() {
        return rootView;
    }

    public static FragmentChronologyBinding bind(View rootView) {
        // Lookups run days_recycler, iv_icon, materialDivider, pager, tv_name and stop at the
        // first one not found.
        int i = R.id.days_recycler;

        RecyclerView daysRecycler = (RecyclerView) ViewBindings.findChildViewById(rootView, i);
        if (daysRecycler == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(i));
        }

        i = R.id.iv_icon;
        ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, i);
        if (icon == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(i));
        }

        // The divider is checked and cast like the others, so its absence or a different class
        // also fails bind.
        i = R.id.materialDivider;
        MaterialDivider materialDivider = (MaterialDivider) ViewBindings.findChildViewById(rootView, i);
        if (materialDivider == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(i));
        }

        i = R.id.pager;
        // The layout must declare BottomSheetViewPager, or a subclass, under pager; any other view
        // class there fails this cast.
        BottomSheetViewPager pager = (BottomSheetViewPager) ViewBindings.findChildViewById(rootView, i);
        if (pager == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(i));
        }

        i = R.id.tv_name;
        TextView name = (TextView) ViewBindings.findChildViewById(rootView, i);
        if (name == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(i));
        }

        // Arguments follow the constructor's order: daysRecycler, icon, pager, name.
        return new FragmentChronologyBinding((LinearLayout) rootView, daysRecycler, icon, pager, name);
    }

    public static FragmentChronologyBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates against parent only for layout params and adds the root by hand when asked.
     * inflate(inflater) passes null, so the root gets no parent-derived layout params.
     */
    public static FragmentChronologyBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_chronology, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public final LinearLayout rootView;

    public final RecyclerView daysRecycler;
    public final ImageView icon;
    public final BottomSheetViewPager pager;
    public final TextView name;

    public FragmentChronologyBinding(LinearLayout rootView, RecyclerView daysRecycler, ImageView icon, BottomSheetViewPager pager, TextView name) {
        this.rootView = rootView;
        this.daysRecycler = daysRecycler;
        this.icon = icon;
        this.pager = pager;
        this.name = name;
    }
}
