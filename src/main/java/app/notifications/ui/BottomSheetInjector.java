/*
 * Injection entry point for the notification bottom sheet; its method takes no target.
 */
package app.notifications.ui;

public interface BottomSheetInjector {
    void injectBottomSheet();
}
