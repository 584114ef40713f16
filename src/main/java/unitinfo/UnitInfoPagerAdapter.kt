package unitinfo

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import chronology.ChronologyFragment
import com.mplus.skif_ktz.R
import lastpoint.LastPointSheetFragment

/**
 * The two pages of the unit card: the unit's last point first, its chronology second (the day
 * strip, whose pager holds a page per day). The pages read the unit from the view models of their
 * ancestors, so they are created without arguments.
 * Only the current page is resumed.
 */
class UnitInfoPagerAdapter(private val fragment: Fragment) :
    FragmentPagerAdapter(fragment.childFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getCount(): Int = 2

    override fun getItem(position: Int): Fragment =
        if (position == 0) LastPointSheetFragment() else ChronologyFragment()

    override fun getPageTitle(position: Int): CharSequence =
        fragment.getString(if (position == 0) R.string.unit_info_tab_last_point else R.string.unit_info_tab_chronology)
}
