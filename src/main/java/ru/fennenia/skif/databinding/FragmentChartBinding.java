/*
 * Binds the fragment_chart layout, rooted in a ConstraintLayout, to a CombinedChart, a
 * RecyclerView and a Toolbar. bind looks them up in that order, throws a NullPointerException
 * naming the first missing id, then casts the root. inflate builds the tree and delegates to bind.
 */
package ru.fennenia.skif.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.CombinedChart;
import com.mplus.skif_ktz.R;

import androidx.viewbinding.ViewBinding;

public final class FragmentChartBinding implements ViewBinding {
    @Override
    public final View getRoot() {
        return rootView;
    }

    public static FragmentChartBinding bind(View rootView) {
        int i = R.id.chart;

        CombinedChart chart = (CombinedChart) ViewBindings.findChildViewById(rootView, i);
        if (chart == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(i));
        }

        // The id rv_buttons is stored in the field buttonsRecycler.
        i = R.id.rv_buttons;
        RecyclerView buttonsRecycler = (RecyclerView) ViewBindings.findChildViewById(rootView, i);
        if (buttonsRecycler == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(i));
        }

        i = R.id.toolbar;
        // The cast targets the AndroidX Toolbar class, so a framework android.widget.Toolbar under
        // this id would fail the cast.
        Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, i);
        if (toolbar == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(i));
        }

        return new FragmentChartBinding((ConstraintLayout) rootView, chart, buttonsRecycler, toolbar);
    }

    public static FragmentChartBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates unattached, then adds the root to parent only if asked; attachToParent true with a
     * null parent fails at addView.
     */
    public static FragmentChartBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_chart, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public final ConstraintLayout rootView;

    public final CombinedChart chart;
    public final RecyclerView buttonsRecycler;
    public final Toolbar toolbar;

    public FragmentChartBinding(ConstraintLayout rootView, CombinedChart chart, RecyclerView buttonsRecycler, Toolbar toolbar) {
        this.rootView = rootView;
        this.chart = chart;
        this.buttonsRecycler = buttonsRecycler;
        this.toolbar = toolbar;
    }
}
