/*
 * Tells RecyclerView's DiffUtil how to match download jobs across list updates. Rows are the same
 * job when their ids match, and unchanged only when the whole job is equal, so a progress or state
 * change rebinds the existing row instead of replacing it.
 */
package app.downloads;

import androidx.recyclerview.widget.DiffUtil;

public final class DownloadingJobDiffCallback extends DiffUtil.ItemCallback {
    public static final DownloadingJobDiffCallback INSTANCE = new DownloadingJobDiffCallback();

    @Override
    public final boolean areItemsTheSame(Object oldItem, Object newItem) {
        // The casts run before the null checks, so an item that is not a job fails with
        // ClassCastException.
        DownloadingJob oldJob = (DownloadingJob) oldItem;
        DownloadingJob newJob = (DownloadingJob) newItem;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(oldJob, "oldItem");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(newJob, "newItem");
        return kotlin.jvm.internal.Intrinsics.areEqual(oldJob.jobId, newJob.jobId);
    }

    @Override
    public final boolean areContentsTheSame(Object oldItem, Object newItem) {
        DownloadingJob oldJob = (DownloadingJob) oldItem;
        DownloadingJob newJob = (DownloadingJob) newItem;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(oldJob, "oldItem");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(newJob, "newItem");
        return kotlin.jvm.internal.Intrinsics.areEqual(oldJob, newJob);
    }
}
