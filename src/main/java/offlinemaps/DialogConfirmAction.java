/*
 * Zero-argument dialog callback: invoking it starts the offline download for the held fragment and
 * map through the static startDownload, then dismisses the held dialog and returns Unit.
 */
package offlinemaps;

import android.content.DialogInterface;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import org.osmdroid.views.MapView;

public final class DialogConfirmAction extends Lambda implements Function0 {
    public final OfflineDownloadFragment fragment;
    public final MapView map;
    public final DialogInterface dialog;

    public DialogConfirmAction(OfflineDownloadFragment fragment, MapView map, DialogInterface dialogInterface) {
        super(0);
        this.fragment = fragment;
        this.map = map;
        this.dialog = dialogInterface;
    }

    @Override
    public final Object invoke() {
        OfflineDownloadFragment.startDownload(this.fragment, this.map);
        // Dismissal comes after the download call, so an exception from startDownload leaves the
        // dialog open.
        this.dialog.dismiss();
        return Unit.INSTANCE;
    }
}
