/*
 * Declares how DASH playback gets and refreshes its chunk sources. A Factory builds each source
 * from the manifest, base URL exclusions, track selection, event message handler, transfer
 * listener and player id. The built source then takes later manifests through updateManifest and
 * new track choices through updateTrackSelection.
 */
package com.google.android.exoplayer2.source.dash;

import java.util.ArrayList;

import com.google.android.exoplayer2.upstream.LoaderErrorThrower;
import com.google.android.exoplayer2.upstream.TransferListener;

import com.google.android.exoplayer2.analytics.PlayerId;

import com.google.android.exoplayer2.source.chunk.ChunkSource;

public interface DashChunkSource extends ChunkSource {

    interface Factory {
        /**
         * Arguments are positional. Reordering them changes every implementer and caller together.
         */
        DashChunkSource createDashChunkSource(LoaderErrorThrower source, com.google.android.exoplayer2.source.dash.manifest.DashManifest model, com.google.android.exoplayer2.source.dash.BaseUrlExclusionList config, int index, int[] indices, com.google.android.exoplayer2.trackselection.ExoTrackSelection value, int type, long offset, boolean flag, ArrayList items, PlayerEmsgHandler.PlayerTrackEmsgHandler callback, TransferListener listener, PlayerId id);
    }

    /**
     * The int names which period of the new manifest this source now reads.
     */
    void updateManifest(com.google.android.exoplayer2.source.dash.manifest.DashManifest model, int index);

    /**
     * Replaces the track selection the source loads chunks for.
     */
    void updateTrackSelection(com.google.android.exoplayer2.trackselection.ExoTrackSelection value);
}
