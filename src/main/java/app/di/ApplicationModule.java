/*
 * Builder for the activity-retained component: it keeps the app-wide component and, on each build
 * call, creates a new AppComponent from it and a fresh ViewBindings.
 */
package app.di;

public final class ApplicationModule implements dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder {
    public final AppComponent2 appModule;

    public ApplicationModule(AppComponent2 appModule) {
        this.appModule = appModule;
    }

    @Override
    public final AppComponent build() {
        return new AppComponent(appModule, new app.modules.ViewBindings());
    }
}
