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
        // The view factory is installed before the restored state is consumed and the delegate
        // is created.
        delegate.installViewFactory();
        // The state restored under "androidx:appcompat" is taken and passed to the delegate's creation.
        delegate.onCreate(this.delegate.getSavedStateRegistry().consumeRestoredStateForKey("androidx:appcompat"));
        // @formatter:on
    }
}
