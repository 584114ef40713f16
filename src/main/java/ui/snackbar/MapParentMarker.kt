package ui.snackbar

import android.os.Bundle
import android.view.View
import ru.fennenia.skif.features.units_feature.presentation.details.UnitsDetailsHiltFragment
import unitinfo.UnitInfoPagerFragment

/**
 * The unit card: a details sheet over the map for one unit. Its arguments hold the unit id under
 * "unit_id_param"; the pages share UnitBottomSheetViewModel through this fragment, which reads the
 * id from there. The sheet's content is the unit info pager, which takes the id under
 * "unit_id_key".
 */
class MapParentMarker : UnitsDetailsHiltFragment() {

    companion object {
        internal const val defaultIndex = 0
    }

    /** Throws when the fragment was created without a unit id. */
    private val unitId: String by lazy {
        requireNotNull(requireArguments().getString("unit_id_param"))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val bundle = Bundle().apply { putString("unit_id_key", unitId) }
        showFragment(UnitInfoPagerFragment().apply { arguments = bundle })
    }
}
