package ui.units

import android.widget.TextView
import android.widget.ToggleButton
import ru.fennenia.skif.databinding.FragmentUnitsListBinding

// The units list screen's views under the names its code uses.

/** The sort button above the list. */
val FragmentUnitsListBinding.sortButton: TextView get() = btnSort

/** The toggle that shows or hides all units of the company on the map. */
val FragmentUnitsListBinding.unitsToggle: ToggleButton get() = toggleUnits

/** The same toggle, as the list state (all units shown) sets it. */
val FragmentUnitsListBinding.showAllCheckBox: ToggleButton get() = toggleUnits
