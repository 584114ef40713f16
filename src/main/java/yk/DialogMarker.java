package yk;

/**
 * Its simple name is the fragment tag under which the main screen's notice dialogs (blocked
 * company, server message) are shown, so at most one of them is open at a time.
 */
public final class DialogMarker {
    private DialogMarker() {
    }
}
