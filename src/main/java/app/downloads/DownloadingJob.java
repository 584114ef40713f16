/*
 * Immutable record of one tile download job, built from the JSON a worker reports plus the
 * WorkManager state. toJsonString and fromJsonString round-trip the other nine fields, with date
 * kept as epoch milliseconds and totalFileSize left out when null. Null or unreadable JSON yields
 * a flagged placeholder job instead of an exception. equals and hashCode compare nine fields and
 * leave out finishedDeleted, and the list diff callback relies on equals to spot content changes.
 */
package app.downloads;

import androidx.work.WorkInfo;

import java.util.Date;
import java.util.UUID;

public final class DownloadingJob {
    /**
     * Must not be null, and neither may tileSourceName, date or state: hashCode calls hashCode on
     * each of them without a guard.
     */
    public final UUID jobId;
    public final String tileSourceName;
    /**
     * Preformatted size text that may be null; in that case the JSON omits the key and hashCode
     * counts it as 0.
     */
    public final String totalFileSize;
    public final int minZoom;
    public final int maxZoom;
    public final int tilesLoaded;
    public final int totalTiles;
    public final Date date;
    public final androidx.work.WorkInfo.State state;
    /** Set for a job whose tiles were deleted after it finished; such jobs are not listed. */
    public final boolean finishedDeleted;

    /**
     * Shorter constructor for jobs that were not deleted; finishedDeleted is always false here.
     */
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
        this.finishedDeleted = false;
    }

    public DownloadingJob(UUID jobId, String tileSourceName, String totalFileSize, int minZoom, int maxZoom, int tilesLoaded, int totalTiles, Date date, androidx.work.WorkInfo.State state, boolean finishedDeleted) {
        this.jobId = jobId;
        this.tileSourceName = tileSourceName;
        this.totalFileSize = totalFileSize;
        this.minZoom = minZoom;
        this.maxZoom = maxZoom;
        this.tilesLoaded = tilesLoaded;
        this.totalTiles = totalTiles;
        this.date = date;
        this.state = state;
        this.finishedDeleted = finishedDeleted;
    }

    public UUID getId() {
        return jobId;
    }

    /** When the download started. */
    public Date getJobDate() {
        return date;
    }

    public boolean isFinishedDeleted() {
        return finishedDeleted;
    }

    /**
     * The job as the map cache worker reports it in its progress and output data (see
     * {@link #fromJsonString}). The worker state is not part of it: WorkManager keeps that.
     */
    public String toJsonString() {
        // JSONObject.put declares a checked JSONException, which is rethrown unchecked so callers
        // need not handle it.
        try {
            org.json.JSONObject json = new org.json.JSONObject();
            json.put("id", jobId.toString());
            json.put("tileSourceName", tileSourceName);
            if (totalFileSize != null) {
                json.put("totalFileSize", totalFileSize);
            }
            json.put("minZoom", minZoom);
            json.put("maxZoom", maxZoom);
            json.put("tilesLoaded", tilesLoaded);
            json.put("totalTiles", totalTiles);
            // Stored as epoch milliseconds so that fromJsonString can rebuild an equal Date with
            // getLong.
            json.put("date", date.getTime());
            json.put("finishedDeleted", finishedDeleted);
            return json.toString();
        } catch (org.json.JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Reads a job written by {@link #toJsonString} and pairs it with the worker's current state.
     * A worker that has reported nothing yet (null or unreadable data) gives a job flagged
     * finishedDeleted, so it is left out of the list.
     */
    public static DownloadingJob fromJsonString(String jsonString, androidx.work.WorkInfo.State state) {
        // A null string skips parsing and goes straight to the placeholder.
        if (jsonString != null) {
            try {
                org.json.JSONObject json = new org.json.JSONObject(jsonString);
                // Every key except totalFileSize and finishedDeleted is required. A missing key or
                // a wrong type raises JSONException, and a malformed id makes UUID.fromString
                // raise IllegalArgumentException; both are caught below. A missing size becomes
                // null and a missing flag becomes false, matching what toJsonString omits or
                // writes.
                return new DownloadingJob(
                        UUID.fromString(json.getString("id")),
                        json.getString("tileSourceName"),
                        json.has("totalFileSize") ? json.getString("totalFileSize") : null,
                        json.getInt("minZoom"),
                        json.getInt("maxZoom"),
                        json.getInt("tilesLoaded"),
                        json.getInt("totalTiles"),
                        new Date(json.getLong("date")),
                        state,
                        json.optBoolean("finishedDeleted", false));
            } catch (org.json.JSONException | IllegalArgumentException e) {
                // Falls through to the unlisted job below.
            }
        }
        // Placeholder with an empty name, zero zooms and tile counts, the epoch as its date, the
        // given state and finishedDeleted set.
        return new DownloadingJob(new UUID(0L, 0L), "", null, 0, 0, 0, 0, new Date(0L), state, true);
    }

    @Override
    public final int hashCode() {
        // Standard 31-multiplier chain over id, name, size, minZoom, maxZoom, tilesLoaded,
        // totalTiles, date and state, in that order, wrapping on int overflow; a null size adds 0.
        // finishedDeleted takes no part, matching equals.
        int result = (this.jobId.hashCode() * 31 + this.tileSourceName.hashCode()) * 31;
        String fileSize = this.totalFileSize;
        return this.state.hashCode() + ((this.date.hashCode() + ((((((((((result + (fileSize == null ? 0 : fileSize.hashCode())) * 31) + this.minZoom) * 31) + this.maxZoom) * 31) + this.tilesLoaded) * 31) + this.totalTiles) * 31)) * 31);
    }

    @Override
    public final String toString() {
        // Prints the same nine fields that equals compares; finishedDeleted is not printed.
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
        // Any difference among the nine fields gives false; state is an enum, so comparing
        // identity is enough. Two jobs that differ only in finishedDeleted compare equal.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.jobId, other.jobId) || !kotlin.jvm.internal.Intrinsics.areEqual(this.tileSourceName, other.tileSourceName) || !kotlin.jvm.internal.Intrinsics.areEqual(this.totalFileSize, other.totalFileSize) || this.minZoom != other.minZoom || this.maxZoom != other.maxZoom || this.tilesLoaded != other.tilesLoaded || this.totalTiles != other.totalTiles || !kotlin.jvm.internal.Intrinsics.areEqual(this.date, other.date) || this.state != other.state) {
            return false;
        }
        return true;
    }
}
