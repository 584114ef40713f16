/*
 * Wraps the progress-bar menu layout, a FrameLayout root with no bound children, through the usual
 * inflate-then-bind path.
 */
package ru.fennenia.skif.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.mplus.skif_ktz.R;

import androidx.viewbinding.ViewBinding;

public final class MenuProgressBarLayoutBinding implements ViewBinding {
    public final FrameLayout rootView;

    public MenuProgressBarLayoutBinding(FrameLayout frameLayout) {
        this.rootView = frameLayout;
    }

    /**
     * A null view throws NullPointerException("rootView"). Otherwise the view is cast to
     * FrameLayout without any child lookups.
     */
    public static MenuProgressBarLayoutBinding bind(View view) {
        if (view != null) {
            return new MenuProgressBarLayoutBinding((FrameLayout) view);
        }
        throw new NullPointerException("rootView");
    }

    public static MenuProgressBarLayoutBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Inflates against the parent only for layout parameters, then attaches with addView when
     * asked, which requires a non-null viewGroup.
     */
    public static MenuProgressBarLayoutBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.menu_progress_bar_layout, viewGroup, false);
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
