/*
 * Item identity and content checks for DiffHelper, plus a hook called for changed pairs.
 */
package ui.diff;

public interface ItemDiffCallback<Item> {
    void onChanged(final Object oldItem, final Object newItem);
    boolean areContentsTheSame(final Item oldItem, final Item newItem);
    boolean areItemsTheSame(final Item oldItem, final Item newItem);
}
