/*
 * Injection hook that the video settings fragment's component must implement.
 */
package app.video.settings;

public interface VideoSettingsInjector {
    void inject();
}
