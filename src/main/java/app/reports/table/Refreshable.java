/*
 * A single-method contract with no arguments and no result, named refresh.
 */
package app.reports.table;

public interface Refreshable {
    void refresh();
}
