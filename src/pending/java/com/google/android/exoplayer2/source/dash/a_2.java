package com.google.android.exoplayer2.source.dash;

import java.util.ArrayList;

import ka.g0_2;
import ka.m0_2;

import app.playback.events.y_2;

import q9.i_2;

public interface a_2 extends i_2 {

    interface a_3 {
        /**
         * Arguments are positional. Reordering them changes every implementer and caller together.
         */
        c_2 a(g0_2 source, s9.c_2 model, r9.a_2 config, int index, int[] indices, ia.d_2 value, int type, long offset, boolean flag, ArrayList items, d_2.c_2 callback, m0_2 listener, y_2 id);
    }

    void i(s9.c_2 model, int index);

    void c(ia.d_2 value);
}
