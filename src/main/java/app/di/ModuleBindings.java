/*
 * Holds the app-wide and activity-retained components together as two final fields set once in the
 * constructor.
 */
package app.di;

public final class ModuleBindings {
    public final AppComponent dataModule;

    public final AppComponent2 appModule;

    public ModuleBindings(
            AppComponent2 appModule, AppComponent dataModule) {
        this.appModule = appModule;
        this.dataModule = dataModule;
    }
}
