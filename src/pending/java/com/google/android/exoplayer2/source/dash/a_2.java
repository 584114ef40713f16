package com.google.android.exoplayer2.source.dash;

import java.util.ArrayList;

import com.google.android.exoplayer2.upstream.LoaderErrorThrower;
import com.google.android.exoplayer2.upstream.TransferListener;

import app.playback.events.y_2;

import com.google.android.exoplayer2.source.chunk.ChunkSource;

public interface a_2 extends ChunkSource {

    interface a_3 {
        /**
         * Arguments are positional. Reordering them changes every implementer and caller together.
         */
        c_2 a(LoaderErrorThrower source, com.google.android.exoplayer2.source.dash.manifest.DashManifest model, com.google.android.exoplayer2.source.dash.BaseUrlExclusionList config, int index, int[] indices, com.google.android.exoplayer2.trackselection.ExoTrackSelection value, int type, long offset, boolean flag, ArrayList items, d_2.c_2 callback, TransferListener listener, y_2 id);
    }

    void i(com.google.android.exoplayer2.source.dash.manifest.DashManifest model, int index);

    void c(com.google.android.exoplayer2.trackselection.ExoTrackSelection value);
}
