package app.downloads;

import androidx.recyclerview.widget.DiffUtil;

public final class DownloadingJobDiffCallback extends DiffUtil.ItemCallback {
    public static final DownloadingJobDiffCallback INSTANCE = new DownloadingJobDiffCallback();

    /**
     * Rows are matched on jobId alone, so a job whose progress changes keeps its row.
     */
    @Override
    public final boolean areItemsTheSame(Object oldItem, Object newItem) {
        DownloadingJob oldJob = (DownloadingJob) oldItem;
        DownloadingJob newJob = (DownloadingJob) newItem;
        bh.k_2.f(oldJob, "oldItem");
        bh.k_2.f(newJob, "newItem");
        return bh.k_2.a(oldJob.jobId, newJob.jobId);
    }

    /**
     * Full equality means any field change, such as tilesLoaded or state, makes the row rebind.
     */
    @Override
    public final boolean areContentsTheSame(Object oldItem, Object newItem) {
        DownloadingJob oldJob = (DownloadingJob) oldItem;
        DownloadingJob newJob = (DownloadingJob) newItem;
        bh.k_2.f(oldJob, "oldItem");
        bh.k_2.f(newJob, "newItem");
        return bh.k_2.a(oldJob, newJob);
    }
}
