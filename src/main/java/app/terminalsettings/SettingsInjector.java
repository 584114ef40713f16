/*
 * Injection entry point that the fragment's generated component is cast to; the fragment calls it
 * once, on first attach.
 */
package app.terminalsettings;

public interface SettingsInjector {
    void injectTerminalSettingsFragment();
}
