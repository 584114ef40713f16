/*
 * Holds the profile screen's list state: a delegating adapter that shows either the main item list
 * or the edit list, plus the user, an editable copy of it and the role choice. The constructor
 * builds the main items, whose spacers depend on the user's role and on company billing, then
 * registers one view-binding delegate per item type. switchMode swaps which list the adapter
 * shows, and removeBlock toggles a flag and drops three items after the invite item.
 */
package app.profile3

import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import androidx.lifecycle.MutableLiveData
import app.maps.MapActionListener
import app.profile2.ProfileFragment
import java.util.Locale
import ru.fennenia.skif.databinding.*
import kotlin.collections.firstOrNull
import ru.fennenia.skif.model.ComplexField
import ru.fennenia.skif.model.User
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter

class ProfileViewModel2 (@JvmField val user: User, b: ProfileFragment) {

    @JvmField
    val adapter: ListDelegationAdapter<List<ProfileItem>>

    @JvmField
    val flagLiveData: MutableLiveData<Boolean>
    @JvmField
    val repository: MapActionListener = b
    @JvmField
    val mainItems: ArrayList<ProfileItem> = arrayListOf()
    /**
     * The edit list is fixed: a header item, then a passwords item.
     */
    val editItems: ArrayList<ProfileItem> = arrayListOf(ProfileHeaderItem(), PasswordsItem())
    @JvmField
    var query: String
    @JvmField
    var filter: String
    @JvmField
    var editFlag = false
    @JvmField
    var draftUser: User
    @JvmField
    val roles: List<ComplexField>?
    @JvmField
    var selectedRole: ComplexField?

    init {
        with(mainItems) {

            add(SpacerItem(2))
            add(InviteItem())
            add(ActionItem(4))

            // Added when the user's role index is not lower than the admin role index
            val adminIndex = user.roles?.indexOfFirst { it.key?.lowercase(Locale.ROOT) == "admin" } ?: -1
            val roleIndex = user.roles?.indexOfFirst { it.key == user.role?.key } ?: -2
            if (roleIndex >= adminIndex) {
                // Index 2 places it between InviteItem and ActionItem(4).
                add(2, SpacerItem(6))
            }

            add(ActionItem(0))
        }
        // Each delegate pairs one item class and matcher with its view binding and bind block, and
        // the five delegates cover every item type used in both lists.
        val delegates = arrayOf<AdapterDelegate<List<ProfileItem>>>(
            adapterDelegateViewBinding<InviteItem, ProfileItem, ItemProfileInviteBinding>(InviteInflater.INVITE_INFLATER.asBindingInflater(), InviteItemPredicate().asItemMatcher(), InviteLayoutFactory.INVITE_LAYOUT_FACTORY.asLayoutInflaterFactory(), InviteAction(this)),
            adapterDelegateViewBinding<ProfileHeaderItem, ProfileItem, ItemProfileEmailBinding>(EmailInflater.EMAIL_INFLATER.asBindingInflater(), HeaderTypePredicate().asItemMatcher(), ProfileItemFactory.PROFILE_ITEM_FACTORY.asLayoutInflaterFactory(), EmailBindingAction2(this).asDelegateBlock()),
            adapterDelegateViewBinding<PasswordsItem, ProfileItem, ItemProfilePasswordsBinding>(PasswordsInflater.PASSWORDS_INFLATER.asBindingInflater(), PasswordsItemPredicate().asItemMatcher(), ParentLayoutFactory.PARENT_LAYOUT_FACTORY.asLayoutInflaterFactory(), PasswordsBindingAction(this).asDelegateBlock()),
            adapterDelegateViewBinding<ActionItem, ProfileItem, ItemProfileButtonBinding>(ProfileButtonInflater.INSTANCE.asBindingInflater(), OptionItemMatcher().asItemMatcher(), OptionsParentInflater.INSTANCE.asLayoutInflaterFactory(), ProfileButtonsDelegate(this).asDelegateBlock()),
            adapterDelegateViewBinding<SpacerItem, ProfileItem, ItemOptionButtonBinding>(OptionButtonInflater.INSTANCE.asBindingInflater(), ProfileItemMatcher().asItemMatcher(), ProfileParentInflater.INSTANCE.asLayoutInflaterFactory(), ItemDelegateInit(this).asDelegateBlock())
        )
        adapter = ListDelegationAdapter(*delegates)
        flagLiveData = MutableLiveData()
        query = ""
        filter = ""
        draftUser = user.copy()

        val company = user.activeCompany

        with(adapter) {
            items = mainItems
            // This insert runs after the role spacer, so with both spacers the list is
            // SpacerItem(2), SpacerItem(5), InviteItem, SpacerItem(6), ActionItem(4),
            // ActionItem(0).
            if (company?.billInfo != null) {
                mainItems.add(1, SpacerItem(5))
            }
        }
        roles = user.roles
        // Null when roles is null or empty.
        selectedRole = roles?.let { it.firstOrNull() }
    }

    fun switchMode(mode: String) {
        query = ""
        filter = ""
        // An unknown mode returns before the notify, with query and filter already cleared.
        adapter.items = when (mode) {
            "main_mode" -> mainItems
            "edit_mode" -> editItems
            else -> return
        }
        adapter.notifyDataSetChanged()
    }

    fun removeBlock() {
        // The value is posted before toggling, so observers get the state from before this call.
        flagLiveData.postValue(editFlag)
        editFlag = !editFlag
        // The counter runs one ahead, so the three items following the invite item are removed
        var index = 0
        for (item in mainItems) {
            // In the six-item list above, InviteItem is at position 2 and index is 3 when it is
            // reached, so SpacerItem(6), ActionItem(4) and ActionItem(0) are removed.
            index++
            if (item is InviteItem) {
                // Each removal shifts the list, so three calls at one index remove three
                // consecutive items. At least three items must follow InviteItem.
                mainItems.removeAt(index)
                mainItems.removeAt(index)
                mainItems.removeAt(index)
                adapter.notifyItemRangeRemoved(index, 3)
                // The loop must stop right after the removals, because advancing the for loop's
                // iterator after changing the ArrayList would throw
                // ConcurrentModificationException.
                break
            }
        }
    }
}
