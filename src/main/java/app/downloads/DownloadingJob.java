package app.downloads;

import androidx.work.WorkInfo;

import java.util.Date;
import java.util.UUID;

/**
 * Immutable snapshot of one download job for the list. equals and hashCode cover every field, so a
 * change in progress or state makes a new snapshot unequal to the old one.
 */
public final class DownloadingJob {
    public final UUID jobId;
    public final String tileSourceName;
    public final String totalFileSize;
    public final int minZoom;
    public final int maxZoom;
    public final int tilesLoaded;
    public final int totalTiles;
    public final Date date;
    public final androidx.work.WorkInfo.State state;

    public DownloadingJob(UUID jobId, String tileSourceName, String totalFileSize, int minZoom, int maxZoom, int tilesLoaded, int totalTiles, Date date, androidx.work.WorkInfo.State state) {
        this.jobId = jobId;
        this.tileSourceName = tileSourceName;
        this.totalFileSize = totalFileSize;
        this.minZoom = minZoom;
        this.maxZoom = maxZoom;
        this.tilesLoaded = tilesLoaded;
        this.totalTiles = totalTiles;
        this.date = date;
        this.state = state;
    }

    @Override
    public final int hashCode() {
        // Each field is folded in with the usual multiply-by-31 step.
        int result = (this.jobId.hashCode() * 31 + this.tileSourceName.hashCode()) * 31;
        // totalFileSize is the only field checked for null and then adds 0. The other fields are
        // dereferenced directly, so they must be non-null.
        String fileSize = this.totalFileSize;
        return this.state.hashCode() + ((this.date.hashCode() + ((((((((((result + (fileSize == null ? 0 : fileSize.hashCode())) * 31) + this.minZoom) * 31) + this.maxZoom) * 31) + this.tilesLoaded) * 31) + this.totalTiles) * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "DownloadingJob(id=" + this.jobId + ", tileSourceName=" + this.tileSourceName + ", totalFileSize=" + this.totalFileSize + ", minZoom=" + this.minZoom + ", maxZoom=" + this.maxZoom + ", tilesLoaded=" + this.tilesLoaded + ", totalTiles=" + this.totalTiles + ", date=" + this.date + ", state=" + this.state + ")";
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DownloadingJob)) {
            return false;
        }
        DownloadingJob other = (DownloadingJob) obj;
        // state is compared by identity, which holds for enum constants.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.jobId, other.jobId) || !kotlin.jvm.internal.Intrinsics.areEqual(this.tileSourceName, other.tileSourceName) || !kotlin.jvm.internal.Intrinsics.areEqual(this.totalFileSize, other.totalFileSize) || this.minZoom != other.minZoom || this.maxZoom != other.maxZoom || this.tilesLoaded != other.tilesLoaded || this.totalTiles != other.totalTiles || !kotlin.jvm.internal.Intrinsics.areEqual(this.date, other.date) || this.state != other.state) {
            return false;
        }
        return true;
    }
}
