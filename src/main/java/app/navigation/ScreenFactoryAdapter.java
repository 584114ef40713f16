/*
 * Bundles three unrelated single-method callbacks behind one integer type. The first is a Cicerone
 * creator that builds one of nine fragments. The second is an ExoPlayer listener event that
 * reports a DRM key callback with the stored event time. The third is a Function that answers
 * small SQLite queries or returns fixed values. The same type number means different things in
 * each method: type 3 makes apply return the database version, create return
 * TerminalSettingsFragment and invoke report onDrmKeysRemoved. The type is fixed at construction
 * and never changes afterwards.
 */
package app.navigation;

import androidx.fragment.app.FragmentFactory;

import java.util.List;

import app.ui.dialog.CommandsTemplatesFragment;
import app.downloads.DownloadingJobsFragment;
import app.map.settings.MapSettingsFragment;
import app.commands.newcommand.NewCommandFlowFragment;
import offlinemaps.OfflineDownloadFragment;
import app.payment.BillingFragment;
import app.payment.BillingHistoryFragment;
import app.hilt.base.SelectTemplateFragment;
import app.terminalsettings.TerminalSettingsFragment;

// One class serves several single-method callbacks; the type selects the behaviour.
public final class ScreenFactoryAdapter implements com.github.terrakok.cicerone.androidx.Creator, com.google.android.exoplayer2.util.ListenerSet.Event, androidx.arch.core.util.Function {
    /**
     * Final and set by every constructor, so one instance keeps the same branch in all three
     * methods.
     */
    private final int type;

    /** The player event that the listener call reports; null for the screen and query uses. */
    private com.google.android.exoplayer2.analytics.AnalyticsListener.EventTime event;

    /**
     * Leaves event null, so invoke on such an instance passes null to the listener.
     */
    public ScreenFactoryAdapter(int i) {
        this.type = i;
    }

    /**
     * Each branch casts its input to the type it expects, so the caller must pair the instance's
     * type with a matching argument.
     */
    @Override
    public final Object apply(Object obj) {
        switch (this.type) {
            case 0: {
                // The cast to Void succeeds only for null, so any other input throws
                // ClassCastException.
                Void ignored = (Void) obj;
                return Boolean.TRUE;
            }
            case 1: {
                // Input that is not a List throws ClassCastException, and any list yields null.
                List list = (List) obj;
                androidx.camera.core.ImageCapture.Defaults config = androidx.camera.core.ImageCapture.DEFAULT_CONFIG;
                return null;
            }
            case 2: {
                Void ignored = (Void) obj;
                return null;
            }
            case 3:
                // Boxes the database version as an Integer because apply returns Object.
                return Integer.valueOf(((androidx.sqlite.db.SupportSQLiteDatabase) obj).getVersion());
            case 4:
                return Boolean.valueOf(((androidx.sqlite.db.SupportSQLiteDatabase) obj).inTransaction());
            case 5:
                // Runs the statement and returns its single string result, the first column of the
                // first row.
                return ((androidx.sqlite.db.SupportSQLiteStatement) obj).simpleQueryForString();
            default:
                // Types 6 and above, and negative types, run the statement for a long value and
                // return it boxed.
                return ((androidx.sqlite.db.SupportSQLiteStatement) obj).simpleQueryForLong();
        }
    }

    /**
     * Returns a new fragment on every call and ignores the factory argument.
     */
    @Override
    public final Object create(Object factory) {
        // Types 0 to 7 map to fixed screens, and any other type yields CommandsTemplatesFragment.
        switch (this.type) {
            case 0:
                MapSettingsFragment mapSettingsFragment = new MapSettingsFragment();
                return mapSettingsFragment;
            case 1:
                SelectTemplateFragment selectTemplateFragment = new SelectTemplateFragment();
                return selectTemplateFragment;
            case 2:
                BillingFragment billingFragment = new BillingFragment();
                return billingFragment;
            case 3:
                TerminalSettingsFragment terminalSettingsFragment = new TerminalSettingsFragment();
                return terminalSettingsFragment;
            case 4:
                DownloadingJobsFragment downloadingJobsFragment = new DownloadingJobsFragment();
                return downloadingJobsFragment;
            case 5:
                OfflineDownloadFragment offlineDownloadFragment = new OfflineDownloadFragment();
                return offlineDownloadFragment;
            case 6:
                BillingHistoryFragment billingHistoryFragment = new BillingHistoryFragment();
                return billingHistoryFragment;
            case 7:
                NewCommandFlowFragment newCommandFlowFragment = new NewCommandFlowFragment();
                return newCommandFlowFragment;
            default:
                CommandsTemplatesFragment commandTemplatesFragment = new CommandsTemplatesFragment();
                return commandTemplatesFragment;
        }
    }

    @Override
    public final void invoke(Object obj) {
        // Only types 0 and 1 differ here, and every other type reports onDrmKeysRemoved.
        switch (this.type) {
            case 0:
                ((com.google.android.exoplayer2.analytics.AnalyticsListener) obj).onDrmKeysLoaded(event);
                return;
            case 1:
                ((com.google.android.exoplayer2.analytics.AnalyticsListener) obj).onDrmKeysRestored(event);
                return;
            default:
                ((com.google.android.exoplayer2.analytics.AnalyticsListener) obj).onDrmKeysRemoved(event);
                return;
        }
    }

    /**
     * flag and index are ignored; the event and type are kept.
     */
    public ScreenFactoryAdapter(com.google.android.exoplayer2.analytics.AnalyticsListener.EventTime event, boolean flag, int index, int type) {
        this.type = type;
        this.event = event;
    }

    /**
     * This always sets type 0, so apply_2 returns TRUE, g builds MapSettingsFragment and invoke
     * reports onDrmKeysLoaded.
     */
    public ScreenFactoryAdapter(int index, com.google.android.exoplayer2.analytics.AnalyticsListener.EventTime event, boolean flag) {
        this.type = 0;
        this.event = event;
    }
}
