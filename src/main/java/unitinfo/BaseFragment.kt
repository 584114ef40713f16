package unitinfo

import com.mplus.skif_ktz.R

/**
 * Base of the unit info pager: the injectable fragment base with the pager layout as its view.
 */
abstract class BaseFragment : app.fragment.base.BaseFragment(R.layout.fragment_unit_info_pager)
