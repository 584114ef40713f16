/*
 * Fills a download row from its current job each time the row is bound. Unfinished jobs show the
 * progress bar, the percentage and the cancel button; finished jobs hide those and show a coloured
 * status line instead. The zoom range, tile counts and file size always go into the info text, and
 * the percentage is derived from the tile counts.
 */
package app.downloads;

import android.view.View;
import android.widget.TextView;

import com.mplus.skif_ktz.R;

import androidx.work.WorkInfo;

import java.util.List;

import app.maps.UtilsKt;

import ru.fennenia.skif.databinding.ItemLoadingJobBinding;

public final class JobStatusBinder extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder<DownloadingJob, ItemLoadingJobBinding> holder;
    public final DownloadingJobsFragment fragment;

    public JobStatusBinder(com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder<DownloadingJob, ItemLoadingJobBinding> holder, DownloadingJobsFragment fragment) {
        super(1);
        this.holder = holder;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // The payload list is only null-checked; every bind redraws all fields, whatever changed.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter((List) obj, "it");
        String format = UtilsKt.formatDateTime(this.holder.getItem().date);
        String title = this.holder.getItem().tileSourceName + " " + format;
        this.holder.getBinding().tvTileSource.setText(title);
        View progressView = this.holder.getBinding().progress;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(progressView, "binding.progress");
        // WorkInfo.State.isFinished is true for SUCCEEDED, FAILED and CANCELLED, exactly the three
        // states the switch below handles, so the progress group and the status line are never
        // shown together. 0 is View.VISIBLE and 8 is View.GONE.
        boolean inProgress = !this.holder.getItem().state.isFinished();
        progressView.setVisibility(inProgress ? 0 : 8);
        View progressInfoView = this.holder.getBinding().tvProgressInfo;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(progressInfoView, "binding.tvProgressInfo");
        progressInfoView.setVisibility(inProgress ? 0 : 8);
        View cancelButton = this.holder.getBinding().btnCancel;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(cancelButton, "binding.btnCancel");
        cancelButton.setVisibility(inProgress ? 0 : 8);
        androidx.work.WorkInfo.State state = this.holder.getItem().state;
        TextView statusText = null;
        int statusTextId = 0;
        // Failed and cancelled share one text colour and succeeded gets another; any other state
        // leaves statusText null.
        switch (state) {
            case FAILED:
                this.holder.getBinding().tvStatus.setTextColor(-65536);
                statusText = this.holder.getBinding().tvStatus;
                statusTextId = R.string.download_status_error;
                break;
            case SUCCEEDED:
                this.holder.getBinding().tvStatus.setTextColor(-16711936);
                statusText = this.holder.getBinding().tvStatus;
                statusTextId = R.string.download_status_finished;
                break;
            case CANCELLED:
                this.holder.getBinding().tvStatus.setTextColor(-65536);
                statusText = this.holder.getBinding().tvStatus;
                statusTextId = R.string.download_status_canceled;
                break;
            default:
                break;
        }
        View statusView = this.holder.getBinding().tvStatus;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(statusView, "binding.tvStatus");
        // Hidden when no case matched, so an unfinished job shows no status text.
        statusView.setVisibility(statusText != null ? 0 : 8);
        if (statusText != null) {
            statusText.setText(((com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder) this.holder).getString(statusTextId));
        }
        // minZoom is shown plus one and maxZoom as it is: a minZoom of 9 and a maxZoom of 15 print
        // 10 and 15.
        String progressInfo = this.fragment.getString(R.string.downloading_progress_info_template, Integer.valueOf(this.holder.getItem().minZoom + 1), Integer.valueOf(this.holder.getItem().maxZoom), Integer.valueOf(this.holder.getItem().tilesLoaded), Integer.valueOf(this.holder.getItem().totalTiles), this.holder.getItem().totalFileSize);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(progressInfo, "getString(\n             \u2026ize\n                    )");
        // Double division, then truncation: 37 of 120 tiles is 30.83, shown as 30. With 0 of 0
        // tiles, as in the placeholder job, the NaN result casts to 0.
        int percent = (int) ((double) this.holder.getItem().tilesLoaded / this.holder.getItem().totalTiles * 100);
        this.holder.getBinding().progress.setProgress(percent);
        this.holder.getBinding().tvProgressInfo.setText(((com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder) this.holder).getString(R.string.percentage, Integer.valueOf(percent)));
        this.holder.getBinding().tvInfo.setText(progressInfo);
        return kotlin.Unit.INSTANCE;
    }
}
