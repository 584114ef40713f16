/*
 * Declares one refresh call that takes no arguments and returns nothing.
 */
package app.report.finance;

public interface Refreshable {
	void refresh();
}
