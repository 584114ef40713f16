/*
 * Callbacks for menu invalidation, night-mode changes and resume.
 */
package appcompat;

public interface DelegateHost {
    void invalidateMenu();

    void onNightModeChanged();

    void onResume();
}
