package app.video.settings;

/**
 * Implemented by the fragment component. The base fragment casts its component to VideoSettingsInjector, which
 * this extends; neither call takes arguments.
 */
public interface FragmentInjector extends VideoSettingsInjector {
    void injectMapSettingsSearchFragment();
}
