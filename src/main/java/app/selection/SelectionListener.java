/*
 * Callbacks for ticking and unticking a row, given by its adapter position.
 */
package app.selection;

public interface SelectionListener {

    void onItemSelected(int index);

    void onItemDeselected(int index);
}
