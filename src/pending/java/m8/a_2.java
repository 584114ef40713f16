/*
 * Joins the player, media source, bandwidth meter and DRM session listeners of ExoPlayer, and adds
 * its own callbacks. These take errors, decoder counters, formats with reuse evaluations, timings
 * with names, and a player with its looper.
 */
package m8;

import android.os.Looper;

import com.google.common.collect.n0_2;

import com.google.android.exoplayer2.Player;

/**
 * Combines several callback interfaces into one type, so an implementer must supply every method
 * declared here and every inherited one.
 */
public interface a_2 extends com.google.android.exoplayer2.Player.Listener, com.google.android.exoplayer2.source.MediaSourceEventListener, com.google.android.exoplayer2.upstream.BandwidthMeter.EventListener, com.google.android.exoplayer2.drm.DrmSessionEventListener {
    /**
     * Several callbacks share a signature. A, u and y each take an Exception, and D, f, j and k
     * each take DecoderCounters. E and H take the same timestamp, duration and name, and g and m
     * the same count and elapsed time. An implementer therefore tells these events apart only by
     * which method is called.
     */
    void A(Exception error);

    void B(long timeMs, Object value);

    void D(com.google.android.exoplayer2.decoder.DecoderCounters counters);

    void E(long timestampMs, long durationMs, String name);

    void F(int count, long firstMs, long secondMs);

    void H(long timestampMs, long durationMs, String name);

    void J(n0_2 periods, com.google.android.exoplayer2.source.MediaSource.MediaPeriodId periodId);

    void a();

    void a0();

    void e(String name);

    void f(com.google.android.exoplayer2.decoder.DecoderCounters counters);

    void g(int count, long elapsedMs);

    void j(com.google.android.exoplayer2.decoder.DecoderCounters counters);

    void k(com.google.android.exoplayer2.decoder.DecoderCounters counters);

    void l(String name);

    void m(int count, long elapsedMs);

    void m0(Player player, Looper looper);

    void n(com.google.android.exoplayer2.Format format, com.google.android.exoplayer2.decoder.DecoderReuseEvaluation evaluation);

    void o(com.google.android.exoplayer2.Format format, com.google.android.exoplayer2.decoder.DecoderReuseEvaluation evaluation);

    void u(Exception error);

    void w(long timeMs);

    void y(Exception error);
}
