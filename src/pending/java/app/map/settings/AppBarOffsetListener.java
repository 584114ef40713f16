/*
 * Changes the color of the map settings toolbar's navigation icon and title as the app bar
 * collapses. Each offset change maps the scrolled fraction to a progress from 0 to 1. It then
 * blends the larger and smaller value of each RGB channel of two color resources by that progress
 * and applies the result to both.
 */
package app.map.settings;

import android.graphics.Color;

import androidx.core.content.ContextCompat;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.mplus.skif_ktz.R;

import kotlin.ranges.RangesKt;

public final class AppBarOffsetListener implements AppBarLayout.OnOffsetChangedListener {
    public final MapSettingsFragment fragment;

    public AppBarOffsetListener(MapSettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffest) {
        MapSettingsFragment fr = fragment;
        float progress = (float) -verticalOffest / (float) appBarLayout.getTotalScrollRange() / .6F;
        // Subtracting 1/0.6 leaves p − 0.667, where p is the scrolled fraction divided by 0.6.
        // Progress therefore stays 0 until 40% of the scroll range and reaches 1 at full collapse.
        // A fraction of 0.7 gives 1.167 − 0.667 = 0.5.
        progress = RangesKt.coerceIn(1F + progress - 1F / .6F, 0.0F, 1.0F);
        MaterialToolbar toolbar = fr.getBinding().toolbar;
        int startColor = androidx.core.content.ContextCompat.getColor(toolbar.getContext(), R.color.white);
        int endColor = androidx.core.content.ContextCompat.getColor(toolbar.getContext(), R.color.black);
        // rate weights the larger channel value and iOffset the smaller. Progress 0 gives 100/0,
        // and progress 0.5 gives 50/50.
        int rate = 100 - (int) (progress * 100);
        int iOffset = 100 - rate;
        int normalStartRed = Color.red(startColor);
        int normalEndRed = Color.red(endColor);
        // The larger channel is taken whichever color it came from, so progress 0 yields the
        // per-channel maximum and progress 1 the minimum. Channels 255 and 0 at rate 50 give
        // (12750 + 0) / 100 = 127 by integer division.
        int red = normalStartRed < normalEndRed ? normalEndRed : normalStartRed;
        int normalEndRed2 = Color.red(startColor);
        int normalStartRed2 = Color.red(endColor);
        int red2 = normalEndRed2 > normalStartRed2 ? normalStartRed2 : normalEndRed2;
        red = (red * rate + red2 * iOffset) / 100;
        int normalStartGreen = Color.green(startColor);
        int normalEndGreen = Color.green(endColor);
        int green = normalStartGreen < normalEndGreen ? normalEndGreen : normalStartGreen;
        int normalEndGreen2 = Color.green(startColor);
        int normalStartGreen2 = Color.green(endColor);
        int green2 = normalEndGreen2 > normalStartGreen2 ? normalStartGreen2 : normalEndGreen2;
        green = (green * rate + green2 * iOffset) / 100;
        int normalStartBlue = Color.blue(startColor);
        int normalEndBlue = Color.blue(endColor);
        int blue = normalStartBlue < normalEndBlue ? normalEndBlue : normalStartBlue;
        int normalEndBlue2 = Color.blue(startColor);
        int normalStartBlue2 = Color.blue(endColor);
        int blue2 = normalEndBlue2 > normalStartBlue2 ? normalStartBlue2 : normalEndBlue2;
        blue = (blue * rate + blue2 * iOffset) / 100;
        // The same blended color tints both the icon and the title so they stay matched.
        int centerColor = Color.rgb(red, green, blue);
        toolbar.setNavigationIconTint(centerColor);
        toolbar.setTitleTextColor(centerColor);
    }
}
