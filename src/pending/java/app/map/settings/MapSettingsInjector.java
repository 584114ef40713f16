package app.map.settings;

/**
 * The component from HiltMapSettingsFragment.get() is cast to this type.
 */
public interface MapSettingsInjector {
  void inject(MapSettingsFragment mapSettingsFragment);
}
