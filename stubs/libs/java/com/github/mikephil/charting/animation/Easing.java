// Stand-in for MPAndroidChart (not served by the registry), written from the app's calls.
package com.github.mikephil.charting.animation;

import android.animation.TimeInterpolator;

/** Easing curves for chart animations. */
public class Easing {
    public interface EasingFunction extends TimeInterpolator {
        @Override
        float getInterpolation(float input);
    }

    /**
     * Only these twelve curves exist in this stub; the library also has EaseInOutExpo and quart,
     * quint, circ, elastic, back and bounce curves.
     */
    public static final EasingFunction Linear = t -> t;
    public static final EasingFunction EaseInQuad = t -> t * t;
    public static final EasingFunction EaseOutQuad = t -> -t * (t - 2f);
    public static final EasingFunction EaseInOutQuad = t -> {
        float x = t * 2f;
        if (x < 1f) return 0.5f * x * x;
        x -= 1f;
        return -0.5f * (x * (x - 2f) - 1f);
    };
    public static final EasingFunction EaseInCubic = t -> t * t * t;
    public static final EasingFunction EaseOutCubic = t -> { float x = t - 1f; return x * x * x + 1f; };
    public static final EasingFunction EaseInOutCubic = t -> {
        float x = t * 2f;
        if (x < 1f) return 0.5f * x * x * x;
        x -= 2f;
        return 0.5f * (x * x * x + 2f);
    };
    public static final EasingFunction EaseInSine = t -> -(float) Math.cos(t * (Math.PI / 2)) + 1f;
    public static final EasingFunction EaseOutSine = t -> (float) Math.sin(t * (Math.PI / 2));
    public static final EasingFunction EaseInOutSine = t -> -0.5f * ((float) Math.cos(Math.PI * t) - 1f);
    public static final EasingFunction EaseInExpo = t -> t == 0f ? 0f : (float) Math.pow(2, 10 * (t - 1));
    public static final EasingFunction EaseOutExpo = t -> t == 1f ? 1f : 1f - (float) Math.pow(2, -10 * t);
}
