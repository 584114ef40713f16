/*
 * Binds a layout inflated into a required parent and checks it for the tv_text view. The parent
 * becomes rootView, and the text view is kept as tvText.
 */
package ru.fennenia.skif.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.mplus.skif_ktz.R;

import androidx.viewbinding.ViewBinding;

public final class ViewAvailableSpacceLayoutBinding implements ViewBinding {
    public final View rootView;
    public final TextView tvText;

    public ViewAvailableSpacceLayoutBinding(View view, TextView textView) {
        this.rootView = view;
        this.tvText = textView;
    }

    /**
     * There is only one lookup, so the exception always names tv_text. The root is not cast, so
     * any view containing that child can be bound.
     */
    public static ViewAvailableSpacceLayoutBinding bind(View view) {
        TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.tv_text);
        if (textView != null) {
            return new ViewAvailableSpacceLayoutBinding(view, textView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.tv_text)));
    }

    /**
     * A null parent throws NullPointerException("parent"). Otherwise the two-argument inflate
     * attaches the layout into viewGroup, and bind runs on viewGroup itself.
     */
    public static ViewAvailableSpacceLayoutBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        if (viewGroup != null) {
            layoutInflater.inflate(R.layout.view_available_spacce_layout, viewGroup);
            return bind(viewGroup);
        }
        throw new NullPointerException("parent");
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
