/*
 * Shows a searchable list of companies and, when one is tapped, asks the view model to select it,
 * going back only if that succeeds. The view model's companies LiveData fills a FilterableAdapter
 * whose single row delegate shows each company's name and sends taps to onCompanySelected. The
 * toolbar's search menu filters that same adapter, so the adapter has to be built before the menu
 * and the observer are set up.
 */
package app.profile2

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import search.SearchKeys
import by.kirich1409.viewbindingdelegate.viewBinding
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import com.mplus.skif_ktz.R
import dev.chrisbanes.insetter.applyInsetter
import kotlinx.coroutines.launch
import app.maps.CompanySelectListener
import app.maps.FilterableAdapter
import app.maps.setupFilterableSearch
import ru.fennenia.skif.databinding.FragmentSelectCompanyBinding
import ru.fennenia.skif.databinding.ItemCompanyBinding
import ru.fennenia.skif.features.profile_feature.presentation.SelectCompanyViewModel
import ru.fennenia.skif.model.Company
import app.decoration.SpacingItemDecoration

class SelectCompanyFragment :
    BaseCompanySelectFragment(), CompanySelectListener {

    private val viewModel by viewModels<SelectCompanyViewModel>()

    /** The screen's view model, for the Java row handlers. */
    fun selectCompanyViewModel(): SelectCompanyViewModel = viewModel
    private val binding by viewBinding(FragmentSelectCompanyBinding::bind)
    /**
     * This is lateinit and is assigned in onViewCreated, so reading it any earlier throws.
     */
    private lateinit var recyclerAdapter: FilterableAdapter<List<Company>>


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        SearchKeys.logEvent(SearchKeys.Key.ScreenName("SelectCompanyFragment"))

        recyclerAdapter = FilterableAdapter(
            adapterDelegateViewBinding<Company, Company, ItemCompanyBinding>(
                { layoutInflater, parent -> ItemCompanyBinding.inflate(layoutInflater, parent, false) }
            ) {
                // Inside this delegate block, binding and item refer to the row being bound, not
                // to the fragment's screen binding.
                binding.root.setOnClickListener { onCompanySelected(item) }
                bind { binding.name.text = item.name }
            }
        )

        // This pads the root by the status bar inset so that the toolbar is not drawn under the
        // status bar.
        binding.root.applyInsetter {
            type(statusBars = true) {
                padding()
            }
        }

        binding.companies.apply {
            adapter = recyclerAdapter
            layoutManager = LinearLayoutManager(context)
            addItemDecoration(SpacingItemDecoration(3))
        }

        binding.toolbar.apply {
            setNavigationIcon(R.drawable.ic_baseline_arrow_back_24)
            setNavigationOnClickListener {
                requireActivity().onBackPressed()
            }
            title = resources.getString(R.string.companies)
            // Inflating the menu here gives toolbar.menu the search item that
            // setupFilterableSearch configures below.
            inflateMenu(R.menu.search_menu)
        }

        binding.toolbar.menu.apply {
            setupFilterableSearch(resources, recyclerAdapter)
        }

        // Because the observer is tied to viewLifecycleOwner, list updates stop once the view is
        // destroyed.
        viewModel.companies.observe(viewLifecycleOwner) { companies ->
            recyclerAdapter.setItems(companies)
        }

    }

    override fun onCompanySelected(company: Company) {
        viewLifecycleOwner.lifecycleScope.launch {
            // The launch runs in the view's scope and is cancelled with the view. On a false
            // result the user stays on this screen.
            if (!viewModel.SelectCompanyCoroutine(company.id)) return@launch
            requireActivity().onBackPressed()
        }
    }

}
