package app.di;

/**
 * Carries both modules together so they can be handed on as one value.
 */
public final class ModuleBindings {
    public final ActivityRetainedCImpl dataModule;

    public final SingletonCImpl appModule;

    public ModuleBindings(
            SingletonCImpl appModule, ActivityRetainedCImpl dataModule) {
        this.appModule = appModule;
        this.dataModule = dataModule;
    }
}
