package app.navigation;

import androidx.fragment.app.FragmentFactory;

import java.util.List;

import app.commands.CommandsFragment;
import yn.CommandsUnitsFragment;
import app.payment.OfferFragment;
import ru.fennenia.skif.features.reports_feature.presentation.report.table_report.TableFlowFragment;

// One class serves several single-method callbacks; the type selects the behaviour.
public final class ScreenAdapter implements com.github.terrakok.cicerone.androidx.Creator, com.google.android.exoplayer2.util.ListenerSet.Event, androidx.arch.core.util.Function {
    /**
     * One type value drives all three switches, so each instance keeps the same case number
     * throughout.
     */
    private final int type;

    /** The player event that the listener call reports; null for the screen uses. */
    private com.google.android.exoplayer2.analytics.AnalyticsListener.EventTime event;

    public ScreenAdapter(int i) {
        this.type = i;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.type) {
            case 0:
                // The result is TRUE when any element is TRUE, and an empty list gives FALSE.
                return ((List) obj).contains(Boolean.TRUE) ? Boolean.TRUE : Boolean.FALSE;
            default:
                Void ignored = (Void) obj;
                return Boolean.TRUE;
        }
    }

    @Override
    public final Object create(Object factory) {
        // Types 0 to 2 map to fixed screens, and any other type yields CommandsUnitsFragment.
        switch (this.type) {
            case 0:
                OfferFragment offerFragment = new OfferFragment();
                return offerFragment;
            case 1:
                TableFlowFragment tableFlowFragment = new TableFlowFragment();
                return tableFlowFragment;
            case 2:
                CommandsFragment commandsFragment = new CommandsFragment();
                return commandsFragment;
            default:
                CommandsUnitsFragment commandUnitsFragment = new CommandsUnitsFragment();
                return commandUnitsFragment;
        }
    }

    @Override
    public final void invoke(Object obj) {
        // Type 0 reports onDrmSessionReleased, and every other type onPlayerReleased.
        switch (this.type) {
            case 0:
                ((com.google.android.exoplayer2.analytics.AnalyticsListener) obj).onDrmSessionReleased(event);
                return;
            default:
                ((com.google.android.exoplayer2.analytics.AnalyticsListener) obj).onPlayerReleased(event);
                return;
        }
    }

    /**
     * The event and type are kept.
     */
    public ScreenAdapter(com.google.android.exoplayer2.analytics.AnalyticsListener.EventTime event, int type) {
        this.type = type;
        this.event = event;
    }
}
