/*
 * Callback that receives a section and its full item list after any selection change within it.
 */
package ui.filter.shape;

import java.util.List;

import model.FilterItem;
import model.FilterSection;

public interface SelectionListener {

    void onSelectionChanged(FilterSection filterSection, List<? extends FilterItem> list);
}
