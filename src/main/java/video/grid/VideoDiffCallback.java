/*
 * Diff rules for the video grid list. Both checks compare the two UnitVideo objects with equals,
 * so an item counts as the same only when equals holds. Any changed item is then treated as a
 * removal plus an insertion rather than an update.
 */
package video.grid;

import androidx.recyclerview.widget.DiffUtil;

import kotlin.jvm.internal.Intrinsics;

import ru.fennenia.skif.model.UnitVideo;

public final class VideoDiffCallback extends DiffUtil.ItemCallback {
    @Override
    public boolean areItemsTheSame(Object oldItem, Object newItem) {
        // @formatter:off
        UnitVideo oldVideo = (UnitVideo) oldItem;
        UnitVideo newVideo = (UnitVideo) newItem;
        Intrinsics.checkNotNullParameter(oldVideo, "oldItem");
        Intrinsics.checkNotNullParameter(newVideo, "newItem");
        return Intrinsics.areEqual(oldVideo, newVideo);
        // @formatter:on
    }

    @Override
    public boolean areContentsTheSame(Object oldItem, Object newItem) {
        // @formatter:off
        UnitVideo oldVideo = (UnitVideo) oldItem;
        UnitVideo newVideo = (UnitVideo) newItem;
        Intrinsics.checkNotNullParameter(oldVideo, "oldItem");
        Intrinsics.checkNotNullParameter(newVideo, "newItem");
        return Intrinsics.areEqual(oldVideo, newVideo);
        // @formatter:on
    }
}
