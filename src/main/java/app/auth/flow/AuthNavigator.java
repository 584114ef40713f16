/*
 * Declares a single goBack action for implementers to carry out.
 */
package app.auth.flow;

public interface AuthNavigator {
    void goBack();
}
