/*
 * Bind callback for one video grid row. It builds a playback key from the item's URL and stream,
 * then reuses or creates a Kohii Playable for the item's URI. It attaches that Playable to the
 * row's PlayerView, sets the channel label and sets the row click handler. The passed setup action
 * then wires the error display and the reload button for the resulting Playback.
 */
package video.grid;

import android.net.Uri;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

import app.ui.sheet2.ClickHandler;

import com.google.android.exoplayer2.ui.PlayerView;
import com.mplus.skif_ktz.R;

import java.util.List;
import java.util.Map;

import kohii.v1.core.Playable;
import kohii.v1.core.Engine;
import kohii.v1.core.Playback.Config;
import kohii.v1.core.Rebinder;
import player.CacheKeyFilter;
import player.IsPlayableFilter;

import kohii.v1.exoplayer.Kohii;

import kohii.v1.core.Master;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kohii.v1.media.MediaItem;

import kotlin.sequences.SequencesKt;

import kotlin.collections.CollectionsKt;

import ru.fennenia.skif.databinding.ItemVideoGridBinding;
import ru.fennenia.skif.model.UnitVideo;

public final class PlaybackBindAction extends Lambda implements Function1 {
    public final AdapterDelegateViewBindingViewHolder<UnitVideo, ItemVideoGridBinding> holder;
    public final UnitVideoGridFragment fragment;

    public PlaybackBindAction(AdapterDelegateViewBindingViewHolder<UnitVideo, ItemVideoGridBinding> delegateViewHolder, UnitVideoGridFragment unitVideoGridFragment) {
        super(1);
        this.holder = delegateViewHolder;
        this.fragment = unitVideoGridFragment;
    }

    @Override
    public final Object invoke(Object payloads) {
        // @formatter:off
        Intrinsics.checkNotNullParameter((List) payloads, "it");
        // The key is the URL, the literal "video::", then the stream; URL "u" and stream "s" give
        // "uvideo::s". Rows sharing a URL and stream share a key, and so share one cached
        // playable.
        String videoKey = holder.getItem().getUrl() + "video::" + holder.getItem().getStream();
        UnitVideoGridFragment unitVideoGridFragment = fragment;
        Engine kohiiEngine = unitVideoGridFragment.getKohii();
        Uri uri = Uri.parse(holder.getItem().getUrl());
        Intrinsics.checkNotNullExpressionValue(uri, "parse(this)");
        // Only the URI is set; the other two MediaItem fields are null.
        MediaItem mediaItem = new MediaItem(uri, null, null);
        Intrinsics.checkNotNullParameter(kohiiEngine, "engine");
        Config playbackParams = new Config();
        Intrinsics.checkNotNullParameter(videoKey, "<set-?>");
        playbackParams.tag = videoKey;
        PlayerView playerView = holder.getBinding().playerView;
        Intrinsics.checkNotNullExpressionValue(playerView, "binding.playerView");
        PlaybackSetupAction setup = new PlaybackSetupAction(holder);
        Object cacheKey = playbackParams.tag;
        // The tag pairs the factory's pool with the key; a cached playable is kept only when its
        // tag equals this one.
        Playable.Tag tag = new Playable.Tag(kohiiEngine.factory.pool, cacheKey);
        // reuse a playable already cached under this key; one with another tag is released
        Map.Entry entry = (Map.Entry) SequencesKt.firstOrNull(SequencesKt.filter(SequencesKt.filter(CollectionsKt.asSequence(kohiiEngine.master.entries), IsPlayableFilter.INSTANCE), new CacheKeyFilter(cacheKey)));
        Playable playable = null;
        // The entry's key is the Playable; with no match, playable stays null and is created
        // below.
        if (entry != null) {
            playable = (Playable) entry.getKey();
        }
        if (playable != null) {
            // A cached playable under the same key must hold an equal media item, or binding
            // throws IllegalArgumentException.
            if (!Intrinsics.areEqual(playable.mediaItem, mediaItem)) {
                throw new IllegalArgumentException("Failed requirement.".toString());
            }
            if (!Intrinsics.areEqual(playable.tag, tag)) {
                // Detaches and releases the mismatched playable, then clears the variable so the
                // next step creates one with the current tag.
                playable.detach(null);
                kohiiEngine.master.release(playable, true);
                playable = null;
            }
        }
        if (playable == null) {
            playable = kohiiEngine.factory.create(tag, mediaItem);
        }
        // Binds the playable to this row's PlayerView under the key; the setup action receives the
        // resulting Playback.
        kohiiEngine.master.attach(playable, cacheKey, playerView, playbackParams, setup);
        // Master.NO_TAG yields a null Rebinder, which the click handler receives as is.
        Rebinder posterSource = !Intrinsics.areEqual(cacheKey, Master.NO_TAG) ? new Rebinder(cacheKey) : null;
        AdapterDelegateViewBindingViewHolder<UnitVideo, ItemVideoGridBinding> delegateViewHolder = holder;
        delegateViewHolder.getBinding().tvChannel.setText(delegateViewHolder.getString(R.string.video_channel, delegateViewHolder.getItem().getStream()));
        holder.getBinding().root.setOnClickListener(new ClickHandler(4, posterSource, fragment));
        return Unit.INSTANCE;
        // @formatter:on
    }
}
