/*
 * Flips the checked flag of the tapped row's unit and passes the flipped copy to the holder's
 * click listener, doing nothing for positions with no unit.
 */
package app.command.list

import android.view.View

class UnitCheckClickListener(
    private val holder: CheckedUnitViewHolder,
) : (View) -> Unit {
    override fun invoke(view: View) {
        val i = holder.adapterPosition
        if (i == -1) {
            return
        }
        val unit = holder.unitLookup(i) ?: return
        holder.onItemClickListener.onUnitClick(unit.copy(checked = !unit.checked))
    }
}
