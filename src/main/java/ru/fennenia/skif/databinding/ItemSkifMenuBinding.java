/*
 * Binds a menu item whose views are added straight into a parent supplied by the caller rather
 * than into a view of their own. inflate requires a parent, inflates into it and then binds the
 * parent itself. rootView is therefore that parent, and tvMain and tvTitle are found among its
 * children.
 */
package ru.fennenia.skif.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBindings;

import com.mplus.skif_ktz.R;

import androidx.viewbinding.ViewBinding;

public final class ItemSkifMenuBinding implements ViewBinding {

    @NonNull
    public final View rootView;

    @NonNull
    public final TextView tvMain;

    @NonNull
    public final TextView tvTitle;

    public ItemSkifMenuBinding(@NonNull View rootView, @NonNull TextView tvMain,
        @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.tvMain = tvMain;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSkifMenuBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in order, tv_main then tv_title, and id names the one that failed. For
        // example, a parent with tv_main but no tv_title yields a message naming tv_title.
        missingId: {
            id = R.id.tv_main;
            TextView tvMain = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_main);
            if (tvMain != null) {
                id = R.id.tv_title;
                TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_title);
                if (tvTitle != null) {
                    return new ItemSkifMenuBinding(rootView, tvMain, tvTitle);
                }
            } else {
                break missingId;
            }
        }
        String missingId2 = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
    }

    @NonNull
    public static ItemSkifMenuBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // This inflate overload attaches to parent and returns it, which is why bind is given
        // parent and not the inflated view.
        inflater.inflate(R.layout.item_skif_menu, parent);
        return bind(parent);
    }
}
