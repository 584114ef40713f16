/*
 * Binds the fragment_choose_servers layout, a LinearLayout root with one RecyclerView, to typed
 * fields. inflate builds the tree, and bind looks up list_recycler, throwing a
 * NullPointerException with its resource name if it is absent.
 */
package ru.fennenia.skif.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;

import com.mplus.skif_ktz.R;

import androidx.viewbinding.ViewBinding;

public final class FragmentChooseServersBinding implements ViewBinding {
    @Override
    public final View getRoot() {
        return rootView;
    }

    public static FragmentChooseServersBinding bind(View rootView) {
        // With one lookup, the id constant is used directly in both the search and the message
        // rather than through a reused local.
        RecyclerView listRecycler = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.list_recycler);
        if (listRecycler == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.list_recycler));
        }

        // The root cast runs after the child is found, so a wrong root type surfaces as
        // ClassCastException only once list_recycler exists.
        return new FragmentChooseServersBinding((LinearLayout) rootView, listRecycler);
    }

    public static FragmentChooseServersBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates unattached and adds the root to parent only when attachToParent is true.
     */
    public static FragmentChooseServersBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_choose_servers, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public final LinearLayout rootView;

    public final RecyclerView listRecycler;

    public FragmentChooseServersBinding(LinearLayout rootView, RecyclerView listRecycler) {
        this.rootView = rootView;
        this.listRecycler = listRecycler;
    }
}
