package app.downloads;

import android.view.View;
import android.widget.TextView;

import com.mplus.skif_ktz.R;

import h5.w_2;

import java.util.List;

import app.maps.UiUtils;

import ru.fennenia.skif.databinding.ItemLoadingJobBinding;

public final class JobStatusBinder extends bh.l_2 implements ah.l_2 {
    public final ae.a_2<DownloadingJob, ItemLoadingJobBinding> holder;
    public final DownloadingJobsFragment fragment;

    public JobStatusBinder(ae.a_2<DownloadingJob, ItemLoadingJobBinding> holder, DownloadingJobsFragment fragment) {
        super(1);
        this.holder = holder;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        bh.k_2.f((List) obj, "it");
        String format = UiUtils.formatDate(this.holder.s().date);
        String title = this.holder.s().tileSourceName + " " + format;
        this.holder.u.tvTileSource.setText(title);
        View progressView = this.holder.u.progress;
        bh.k_2.e(progressView, "binding.progress");
        // The progress bar, percentage and cancel button appear only while the state is
        // unfinished. A finished job shows none of them.
        boolean inProgress = !this.holder.s().state.isFinished();
        progressView.setVisibility(inProgress ? 0 : 8);
        View progressInfoView = this.holder.u.tvProgressInfo;
        bh.k_2.e(progressInfoView, "binding.tvProgressInfo");
        progressInfoView.setVisibility(inProgress ? 0 : 8);
        View cancelButton = this.holder.u.btnCancel;
        bh.k_2.e(cancelButton, "binding.btnCancel");
        cancelButton.setVisibility(inProgress ? 0 : 8);
        w_2.a_2 state = this.holder.s().state;
        TextView statusText = null;
        // statusText stays null for any state other than FAILED, SUCCEEDED or CANCELLED. The
        // status view is then hidden and its text left untouched.
        int statusTextId = 0;
        switch (state) {
            case FAILED:
                // -65536 is opaque red (0xFFFF0000) in ARGB.
                this.holder.u.tvStatus.setTextColor(-65536);
                statusText = this.holder.u.tvStatus;
                statusTextId = R.string.download_status_error;
                break;
            case SUCCEEDED:
                // -16711936 is opaque green (0xFF00FF00).
                this.holder.u.tvStatus.setTextColor(-16711936);
                statusText = this.holder.u.tvStatus;
                statusTextId = R.string.download_status_finished;
                break;
            case CANCELLED:
                this.holder.u.tvStatus.setTextColor(-65536);
                statusText = this.holder.u.tvStatus;
                statusTextId = R.string.download_status_canceled;
                break;
            default:
                break;
        }
        View statusView = this.holder.u.tvStatus;
        bh.k_2.e(statusView, "binding.tvStatus");
        statusView.setVisibility(statusText != null ? 0 : 8);
        if (statusText != null) {
            statusText.setText(((ae.a_2) this.holder).t(statusTextId));
        }
        // minZoom is shown plus one and maxZoom as stored. For example, minZoom 9 and maxZoom 14
        // appear as 10 and 14.
        String progressInfo = this.fragment.Z(R.string.downloading_progress_info_template, Integer.valueOf(this.holder.s().minZoom + 1), Integer.valueOf(this.holder.s().maxZoom), Integer.valueOf(this.holder.s().tilesLoaded), Integer.valueOf(this.holder.s().totalTiles), this.holder.s().totalFileSize);
        bh.k_2.e(progressInfo, "getString(\n             \u2026ize\n                    )");
        // Converting to double before dividing keeps partial progress from becoming 0 through
        // integer division. The cast then truncates: 150 of 400 tiles gives 37.5, shown as 37.
        int percent = (int) ((double) this.holder.s().tilesLoaded / this.holder.s().totalTiles * 100);
        this.holder.u.progress.setProgress(percent);
        this.holder.u.tvProgressInfo.setText(((ae.a_2) this.holder).u(R.string.percentage, Integer.valueOf(percent)));
        this.holder.u.tvInfo.setText(progressInfo);
        return og.q_2.a;
    }
}
