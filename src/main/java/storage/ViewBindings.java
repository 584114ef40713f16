package storage;

import androidx.datastore.core.Serializer;

import ru.fennenia.skif.MapSwitch;
import serializers.MapSwitchSerializer;

/**
 * Serializer instances for the Java store declarations (app.mapsettings.MapSettings).
 */
public final class ViewBindings {
    private ViewBindings() {
    }

    public static final Serializer<MapSwitch> mapSwitchSerializer = MapSwitchSerializer.INSTANCE;
}
