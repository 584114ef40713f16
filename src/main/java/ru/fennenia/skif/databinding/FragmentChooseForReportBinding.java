/*
 * Binds the fragment_choose_for_report layout, rooted in a CoordinatorLayout. bind requires seven
 * child views: an AppBarLayout, two RadioButtons, a ProgressBar, a RadioGroup, a RecyclerView and
 * a Toolbar. It throws a NullPointerException naming the first id it cannot find, and the binding
 * it returns holds only the root. inflate builds the tree and delegates to bind.
 */
package ru.fennenia.skif.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.mplus.skif_ktz.R;

import androidx.viewbinding.ViewBinding;

public final class FragmentChooseForReportBinding implements ViewBinding {
    @Override
    public final View getRoot() {
        return rootView;
    }

    /**
     * Each lookup also casts, so a view with the right id but another class raises
     * ClassCastException before the next id is tried.
     */
    public static FragmentChooseForReportBinding bind(View rootView) {
        int i = R.id.appbar;

        AppBarLayout appbar = (AppBarLayout) ViewBindings.findChildViewById(rootView, i);
        if (appbar == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(i));
        }

        // The two RadioButton lookups come before radio_group, so a missing button is reported
        // ahead of a missing group.
        i = R.id.btn_radio_groups;
        RadioButton btnRadioGroups = (RadioButton) ViewBindings.findChildViewById(rootView, i);
        if (btnRadioGroups == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(i));
        }

        i = R.id.btn_radio_units;
        RadioButton btnRadioUnits = (RadioButton) ViewBindings.findChildViewById(rootView, i);
        if (btnRadioUnits == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(i));
        }

        i = R.id.progress;
        ProgressBar progress = (ProgressBar) ViewBindings.findChildViewById(rootView, i);
        if (progress == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(i));
        }

        i = R.id.radio_group;
        RadioGroup radioGroup = (RadioGroup) ViewBindings.findChildViewById(rootView, i);
        if (radioGroup == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(i));
        }

        i = R.id.recycler_view;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, i);
        if (recyclerView == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(i));
        }

        i = R.id.toolbar;
        Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, i);
        if (toolbar == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(i));
        }

        // Only the root is passed to the constructor, and only after all seven checks pass. A root
        // of any class other than CoordinatorLayout fails this cast.
        return new FragmentChooseForReportBinding((CoordinatorLayout) rootView);
    }

    public static FragmentChooseForReportBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attachToRoot false and attaches manually when attachToParent is true, which
     * then needs a non-null parent.
     */
    public static FragmentChooseForReportBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_choose_for_report, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public final CoordinatorLayout rootView;

    /**
     * Stores the root, the only view this binding holds.
     */
    public FragmentChooseForReportBinding(CoordinatorLayout rootView) {
        this.rootView = rootView;
    }
}
