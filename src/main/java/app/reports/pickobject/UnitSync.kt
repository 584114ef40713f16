package app.reports.pickobject

import androidx.lifecycle.ViewModelProvider
import app.fragment.base.BaseFragment
import com.mplus.skif_ktz.R
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories

/**
 * Base of the report object picker: shows fragment_new_select_for_report, takes its view models
 * from the Hilt factory, and leaves the screen from the toolbar's back arrow.
 */
abstract class UnitSync : BaseFragment(R.layout.fragment_new_select_for_report) {

    override fun getDefaultViewModelProviderFactory(): ViewModelProvider.Factory =
        DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory())

    /** The toolbar's back arrow: closes the picker without a choice. */
    open fun onNavigationClick() {
        requireActivity().onBackPressed()
    }
}
