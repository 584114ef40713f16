/*
 * Playback listener for one video grid row. It shows the row's error container when playback
 * reports an error and hides it once playback is ready. PlaybackSetupAction adds one per Playback
 * it receives. Every callback first rejects a null playback.
 */
package video.grid;

import android.view.View;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

import kohii.v1.core.Playback;

import kotlin.jvm.internal.Intrinsics;

import ru.fennenia.skif.databinding.ItemVideoGridBinding;
import ru.fennenia.skif.model.UnitVideo;

public final class PlaybackErrorListener implements Playback.Listener {
    /**
     * Holds the view holder rather than its binding, and reads getBinding() on each callback.
     */
    public final AdapterDelegateViewBindingViewHolder<UnitVideo, ItemVideoGridBinding> binding;

    public PlaybackErrorListener(AdapterDelegateViewBindingViewHolder<UnitVideo, ItemVideoGridBinding> delegateViewHolder) {
        this.binding = delegateViewHolder;
    }

    /**
     * Completion, pause, release, resume and start leave the error container as it is.
     */
    @Override // kohii.v1.core.Playback.Listener
    public final void onPlaybackCompleted(Playback playback) {
        // @formatter:off
        Intrinsics.checkNotNullParameter(playback, "playback");
        // @formatter:on
    }

    @Override // kohii.v1.core.Playback.Listener
    public final void onPlaybackError(Playback playback, Exception exc) {
        // @formatter:off
        Intrinsics.checkNotNullParameter(playback, "playback");
        Intrinsics.checkNotNullParameter(exc, "exception");
        View view = this.binding.getBinding().errorContainer;
        Intrinsics.checkNotNullExpressionValue(view, "binding.errorContainer");
        // 0 is View.VISIBLE; the container stays shown until onPlaybackReady hides it.
        view.setVisibility(0);
        // @formatter:on
    }

    @Override // kohii.v1.core.Playback.Listener
    public final void onPlaybackPaused(Playback playback) {
        // @formatter:off
        Intrinsics.checkNotNullParameter(playback, "playback");
        // @formatter:on
    }

    @Override // kohii.v1.core.Playback.Listener
    public final void onPlaybackReady(Playback playback) {
        // @formatter:off
        Intrinsics.checkNotNullParameter(playback, "playback");
        View view = this.binding.getBinding().errorContainer;
        Intrinsics.checkNotNullExpressionValue(view, "binding.errorContainer");
        // 8 is View.GONE, so the hidden container also takes no layout space.
        view.setVisibility(8);
        // @formatter:on
    }

    @Override // kohii.v1.core.Playback.Listener
    public final void onPlaybackReleased(Playback playback) {
        // @formatter:off
        Intrinsics.checkNotNullParameter(playback, "playback");
        // @formatter:on
    }

    @Override // kohii.v1.core.Playback.Listener
    public final void onPlaybackResumed(Playback playback) {
        // @formatter:off
        Intrinsics.checkNotNullParameter(playback, "playback");
        // @formatter:on
    }

    @Override // kohii.v1.core.Playback.Listener
    public final void onPlaybackStarted(Playback playback) {
        // @formatter:off
        Intrinsics.checkNotNullParameter(playback, "playback");
        // @formatter:on
    }
}
