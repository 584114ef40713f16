/*
 * Callback that receives the map-type item of a clicked row.
 */
package maptype;

public interface MapTypeClickListener {
    void onItemClick(MapTypeItem item);
}
