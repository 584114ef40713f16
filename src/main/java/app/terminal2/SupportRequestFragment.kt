/*
 * Fills the screen from the view model in one pass per state: it logs the screen name, sets the
 * toolbar's back arrow and title once, then while the view lifecycle is active writes the email
 * into the title view, gives the phone field the approved phones as dropdown suggestions, and
 * toggles the sent message.
 */
package app.terminal2

import android.os.Bundle
import android.view.View
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import by.kirich1409.viewbindingdelegate.viewBinding
import com.mplus.skif_ktz.R
import org.orbitmvi.orbit.viewmodel.observe
import ru.fennenia.skif.databinding.FragmentSupportRequestBinding
import ru.fennenia.skif.features.terminal_feature.presentation.support_request.TerminalSupportRequestViewModel
import search.SearchKeys

/**
 * The terminal's support request screen: the user's e-mail and approved phones, and whether the
 * request was sent. Its binding keeps only the root, so the views are looked up on it.
 */
class SupportRequestFragment : SupportRequestFragmentBase() {

    private val binding by viewBinding(FragmentSupportRequestBinding::bind)
    val viewModel by viewModels<TerminalSupportRequestViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Logged on each view creation, so a recreated view logs the screen again.
        SearchKeys.logEvent(SearchKeys.Key.ScreenName("TerminalSupportRequestFragment"))
        val root = binding.root
        with(root.findViewById<Toolbar>(R.id.toolbar)) {
            setNavigationIcon(R.drawable.ic_baseline_arrow_back_24)
            setNavigationOnClickListener { requireActivity().onBackPressed() }
            title = getString(R.string.support_request_title)
        }
        // Each state builds a new adapter that replaces the old suggestions; an empty
        // approvedPhones list leaves the field with none.
        viewModel.observe(viewLifecycleOwner, state = { state ->
            root.findViewById<TextView>(R.id.tv_title).text = state.email
            root.findViewById<AutoCompleteTextView>(R.id.phone).setAdapter(
                ArrayAdapter(requireContext(), android.R.layout.simple_dropdown_item_1line, state.approvedPhones)
            )
            with(root.findViewById<TextView>(R.id.tv_result)) {
                // The text is set on every state, but the view is visible only while requestSent
                // is true.
                isVisible = state.requestSent
                text = getString(R.string.support_request_sent)
            }
        })
    }
}
