package app.di;

import components.ComponentBuilder;

public final class ServiceBuilderImpl implements ComponentBuilder {
    public final AppComponent2 component;
    public final AppComponent module;

    public ServiceBuilderImpl(AppComponent2 component, AppComponent module) {
        this.component = component;
        this.module = module;
    }
}
