/*
 * Component contract that HiltMapSettingsFragment casts its component to when it injects.
 */
package app.map.settings;

public interface MapSettingsInjector {
  void injectMapSettingsFragment(MapSettingsFragment mapSettingsFragment);
}
