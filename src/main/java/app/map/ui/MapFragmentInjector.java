package app.map.ui;

import ru.fennenia.skif.features.map_feature.presentation.MapFragment;

/**
 * Внедряет зависимости в {@link MapFragment}
 */
public interface MapFragmentInjector {
    /**
     * HiltMapFragment casts the generated component from get() to this type before calling inject.
     */
    void injectMapFragment(MapFragment fragment);
}
