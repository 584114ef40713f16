package app.di;

/**
 * Wraps appModule so it can be passed where a module object is expected.
 */
public final class ApplicationModule {
    public final SingletonCImpl appModule;

    public ApplicationModule(SingletonCImpl appModule) {
        this.appModule = appModule;
    }
}
