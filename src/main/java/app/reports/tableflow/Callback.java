package app.reports.tableflow;

/**
 * Callback without arguments or result.
 */
public interface Callback {
    /**
     * Any exception thrown by an implementation propagates to the caller.
     */
    void invoke();

}
