package app.downloads;

import ak.g1_2;
import ak.s1_2;

import androidx.lifecycle.b1_2;

public final class JobsViewModel extends b1_2 {
    /**
     * mutableState starts at null, so readers of state see null until a first value is set.
     */
    public final s1_2 mutableState = ol.a_2.f(null);
    public final g1_2 state = ld.h_2.w(mutableState);
}
