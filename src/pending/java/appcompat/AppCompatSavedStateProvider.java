package appcompat;

import android.os.Bundle;

import savedstate.StateRegistry;

public final class AppCompatSavedStateProvider implements StateRegistry.StateProvider {
    public final AppCompatActivity delegate;

    public AppCompatSavedStateProvider(AppCompatActivity appCompatActivity) {
        this.delegate = appCompatActivity;
    }

    @Override // savedstate.StateRegistry.StateProvider
    public final Bundle saveState() {
        // @formatter:off
        Bundle bundle = new Bundle();
        this.delegate.getDelegate();
        return bundle;
        // @formatter:on
    }
}
