package activity;

/**
 * A one-time setup step that a host runs when it becomes ready (see appcompat.AppCompatRestoreCallback).
 */
public interface SetupCallback {
    void onSetup();
}
