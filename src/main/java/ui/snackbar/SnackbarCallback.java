/*
 * Declares a single no-argument callback, onDismissed, that returns nothing.
 */
package ui.snackbar;

public interface SnackbarCallback {
    void onDismissed();
}
