package app.ui.dialog;

/**
 * Implemented by the fragment component. The base fragment casts its component to Injectable, which
 * this extends; neither call takes arguments.
 */
public interface FragmentInjector extends Injectable {
    void injectNotificationByTypeFragment();
}
