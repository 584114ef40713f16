package app.modules;

/**
 * Module instance handed to the activity-retained component (app.di.AppComponent) when it is
 * built; its bindings need no state.
 */
public final class ViewBindings {
}
