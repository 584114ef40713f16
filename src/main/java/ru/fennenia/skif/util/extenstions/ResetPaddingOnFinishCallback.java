/*
 * Animation callback used by CameraBoundsCallback. Like ResetPaddingOnCancelCallback, it zeroes
 * the map's padding on both finish and cancel, so the padding used for fitting is removed either
 * way.
 */
package ru.fennenia.skif.util.extenstions;

public final class ResetPaddingOnFinishCallback implements com.google.android.gms.maps.GoogleMap.CancelableCallback {
    public final com.google.android.gms.maps.GoogleMap map;

    public ResetPaddingOnFinishCallback(final com.google.android.gms.maps.GoogleMap map) {
        this.map = map;
    }

    @Override public final void onFinish() {
        this.map.setPadding(0, 0, 0, 0);
    }

    @Override public final void onCancel() {
        this.map.setPadding(0, 0, 0, 0);
    }
}
