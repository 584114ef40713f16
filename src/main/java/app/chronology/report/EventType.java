/*
 * Lists the kinds of chronology events, each with a string key, a drawable resource and two
 * display flags: whether to show the address and whether to show only the message. Constants built
 * with the six-argument constructor have flags cleared by mask bits before the plain constructor
 * stores them. Thefts and Events use the plain constructor and keep both flags true.
 */
package app.chronology.report;

import com.mplus.skif_ktz.R;

import kotlin.jvm.internal.DefaultConstructorMarker;

public enum EventType {
    Stays("stays", R.drawable.ic_parking, true, false, 8, null),
    Stops("stops", R.drawable.stops, true, false, 8, null),
    /**
     * Mask 12 sets both bit 4 and bit 8, so Trips ends with showAddress and showOnlyMessage both
     * false.
     */
    Trips("trips", R.drawable.chronology_trip, false,
            false, 12, null),
    Fillings("fillings", R.drawable.fillings, true, false, 8, null),
    /**
     * Mask 4 clears only showAddress, so Notification, DigitalSensors, Counters and Empty keep
     * showOnlyMessage true.
     */
    Notification("notify", R.drawable.notification, false, true, 4, null),
    DigitalSensors("digital_sensors", R.drawable.ic_digital_sensor,
            false, true, 4, null),
    Counters("counters", R.drawable.driving_style, false, true, 4, null),
    Thefts("thefts", R.drawable.thefts, true, true),
    ConnectionLost("conn_quality", R.drawable.ic_baseline_wifi_off_24, true, false, 8, null),
    Events("events", R.drawable.ic_baseline_signal_wifi_statusbar_connected_no_internet_4_24, true, true),
    Empty("empty", R.drawable.ic_notification_cluster, false, true, 4, null);

    private final String key;
    private final int iconRes;
    private final boolean showAddress;
    private final boolean showOnlyMessage;

    private EventType(String key, int iconRes, boolean showAddress, boolean showOnlyMessage) {
        this.key = key;
        this.iconRes = iconRes;
        this.showAddress = showAddress;
        this.showOnlyMessage = showOnlyMessage;
    }

    // Бит 4 в mask сбрасывает showAddress, бит 8 - showOnlyMessage
    private EventType(String key, int iconRes, boolean showAddress, boolean showOnlyMessage, int mask, DefaultConstructorMarker marker) {
        this(key, iconRes, (mask & 4) != 0 ? false : showAddress, (mask & 8) != 0 ? false : showOnlyMessage);
    }

    public final int getIconRes() {
        return this.iconRes;
    }

    public final String getKey() {
        return this.key;
    }

    public final boolean getShowAddress() {
        return this.showAddress;
    }

    public final boolean getShowOnlyMessage() {
        return this.showOnlyMessage;
    }
}
