/*
 * Receives a selected list row along with one accompanying string.
 */
package app.maps;

import ru.fennenia.skif.model.RecyclerItem;

public interface ItemSelectListener {
    void onItemSelected(RecyclerItem recyclerItem, String str);
}
