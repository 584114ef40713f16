/*
 * Supplies the AppCompat activity's entry to the AndroidX saved-state registry; each saveState
 * call builds and returns a new Bundle with no keys put into it.
 */
package appcompat;

import android.os.Bundle;

import androidx.savedstate.SavedStateRegistry;
import androidx.appcompat.app.AppCompatActivity;

public final class AppCompatSavedStateProvider implements androidx.savedstate.SavedStateRegistry.SavedStateProvider {
    public final AppCompatActivity delegate;

    public AppCompatSavedStateProvider(AppCompatActivity appCompatActivity) {
        this.delegate = appCompatActivity;
    }

    @Override // androidx.savedstate.SavedStateRegistry.SavedStateProvider
    public final Bundle saveState() {
        // @formatter:off
        Bundle bundle = new Bundle();
        this.delegate.getDelegate();
        return bundle;
        // @formatter:on
    }
}
