/*
 * Receives the Playback that attach produces for a grid row. It adds a PlaybackErrorListener for
 * that row to the Playback, and sets the row's reload button to a MultiClickListener built with
 * that Playback.
 */
package video.grid;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

import app.ar.labels.MultiClickListener;

import kohii.v1.core.Playback;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import ru.fennenia.skif.databinding.ItemVideoGridBinding;
import ru.fennenia.skif.model.UnitVideo;

public final class PlaybackSetupAction extends Lambda implements Function1 {
    public final AdapterDelegateViewBindingViewHolder<UnitVideo, ItemVideoGridBinding> holder;

    public PlaybackSetupAction(AdapterDelegateViewBindingViewHolder<UnitVideo, ItemVideoGridBinding> delegateViewHolder) {
        super(1);
        this.holder = delegateViewHolder;
    }

    @Override
    public final Object invoke(Object value) {
        // @formatter:off
        Playback playback = (Playback) value;
        Intrinsics.checkNotNullParameter(playback, "playback");
        playback.addListener(new PlaybackErrorListener(this.holder));
        // setOnClickListener replaces any earlier listener, so after a rebind the button targets
        // the latest playback.
        this.holder.getBinding().btnReload.setOnClickListener(new MultiClickListener(14, playback));
        return Unit.INSTANCE;
        // @formatter:on
    }
}
