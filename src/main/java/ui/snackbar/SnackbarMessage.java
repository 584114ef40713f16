/*
 * Snackbar content as a pair of string resource IDs, a title and an action label, with one shared
 * instance per message kind: heatmap and network error.
 */
package ui.snackbar;

import com.mplus.skif_ktz.R;

public abstract class SnackbarMessage {
    public final int actionRes;
    public final int titleRes;

    public static final class HeatmapSnackbarMessage extends SnackbarMessage {
        /**
         * Shared instance; the class holds no per-instance state beyond its two fixed IDs.
         */
        public static final HeatmapSnackbarMessage instance = new HeatmapSnackbarMessage();

        public HeatmapSnackbarMessage() {
            super(R.string.heatmap_snackbar_title, R.string.hide);
        }
    }

    public static final class NetworkErrorMessage extends SnackbarMessage {
        public static final NetworkErrorMessage instance = new NetworkErrorMessage();

        public NetworkErrorMessage() {
            super(R.string.network_error, R.string.network_retry);
        }
    }

    public SnackbarMessage(int titleRes, int actionRes) {
        this.titleRes = titleRes;
        this.actionRes = actionRes;
    }
}
