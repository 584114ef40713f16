/*
 * Callback that the Hilt component runs once on first fragment attach.
 */
package app.ui.dialog;

public interface Injectable {
    void inject();
}
