/*
 * Click listener for a page item's view holder: a click passes the fragment's dialog and the bound
 * item's value to onPageSelected.
 */
package app.reports.table

import android.content.DialogInterface
import android.view.View
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import ru.fennenia.skif.databinding.ItemTelraDorLayoutBinding

class TelraDorClickAction(
    private val fragment: TelraDorDialogFragment,
    private val holder: AdapterDelegateViewBindingViewHolder<TelraDorDialogFragment.PageItem, ItemTelraDorLayoutBinding>
) : (View) -> Unit {
    override fun invoke(it: View) {
        // The fragment must be showing as a dialog, because a null dialog makes this cast throw.
        fragment.onPageSelected(fragment.dialog as DialogInterface, holder.item.value)
    }
}
