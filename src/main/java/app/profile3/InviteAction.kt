package app.profile3

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import ru.fennenia.skif.databinding.ItemProfileInviteBinding

/**
 * Init block of the invite row: each bind hands the row to InviteBindingAction, which sets the
 * expand/collapse click and the arrow observer (or greys the row out for a blocked user).
 */
class InviteAction(private val viewModel: ProfileViewModel2) :
        (AdapterDelegateViewBindingViewHolder<InviteItem, ItemProfileInviteBinding>) -> Unit {

    override fun invoke(holder: AdapterDelegateViewBindingViewHolder<InviteItem, ItemProfileInviteBinding>) {
        @Suppress("UNCHECKED_CAST")
        holder.bind(InviteBindingAction(holder, viewModel) as (List<Any?>) -> Unit)
    }
}
