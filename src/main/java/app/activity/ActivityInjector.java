package app.activity;

import ru.fennenia.skif.application.activity.AppActivity;

/**
 * Entry point for injecting AppActivity.
 */
public interface ActivityInjector {
    /**
     * Injects dependencies to the given [AppActivity]
     */
    void inject(AppActivity activity);
}
