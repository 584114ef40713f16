package appcompat;

import activity.SetupCallback;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;

public final class AppCompatRestoreCallback implements SetupCallback {
    public final AppCompatActivity delegate;

    public AppCompatRestoreCallback(AppCompatActivity appCompatActivity) {
        this.delegate = appCompatActivity;
    }

    @Override // activity.SetupCallback
    public final void onSetup() {
        // @formatter:off
        AppCompatDelegate delegate = this.delegate.getDelegate();
        // The view factory is installed before the restored state is consumed and the resume hook
        // runs.
        delegate.installViewFactory();
        // The state restored under "androidx:appcompat" is taken and its value discarded.
        this.delegate.getSavedStateRegistry().consumeRestoredStateForKey("androidx:appcompat");
        delegate.onPostResume();
        // @formatter:on
    }
}
