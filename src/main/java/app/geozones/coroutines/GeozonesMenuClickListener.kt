package app.geozones.coroutines

import android.app.AlertDialog
import android.view.MenuItem
import android.widget.Toast
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.viewModelScope
import app.commands2.DialogClickListener
import com.mplus.skif_ktz.R
import kotlin.jvm.internal.Ref.IntRef
import kotlinx.coroutines.launch

/**
 * The geozone list's toolbar actions: the area units dialog (saved to the user's properties) and
 * showing or hiding the geozones on the map. Every click is consumed.
 */
class GeozonesMenuClickListener(private val fragment: GeozonesListFragment) : Toolbar.OnMenuItemClickListener {

    override fun onMenuItemClick(item: MenuItem): Boolean {
        val itemId = item.itemId
        if (itemId == R.id.item_geozone_dims) {
            val units = fragment.resources.getStringArray(R.array.area_units)
            // The dialog starts at the current unit: "he" is 0, "m" is 1, anything else is 2. The
            // same IntRef is passed to the choice listener and the OK listener.
            val selection = IntRef()
            selection.element = when (fragment.viewModel.searchQuery.value) {
                "he" -> 0
                "m" -> 1
                else -> 2
            }
            AlertDialog.Builder(fragment.requireContext())
                .setTitle(R.string.geozone_dimensions)
                .setPositiveButton(R.string.ok, GeozonesDialogClickListener(fragment, selection, 0))
                .setNegativeButton(R.string.cancel, DialogClickAction(0))
                .setSingleChoiceItems(units, selection.element, DialogClickListener(1, selection))
                .show()
        }
        // Not an else branch: both item checks run on every click.
        if (itemId == R.id.item_show_geozones) {
            // The update and the toast both use the inverse of the current value.
            val show = fragment.viewModel.isLoading.value != true
            val model = fragment.viewModel
            model.viewModelScope.launch(block = model.updateShowOnMap(show))
            val message = if (show) R.string.geofences_shown_on_map else R.string.geofences_hidden
            Toast.makeText(fragment.requireContext(), fragment.getString(message), Toast.LENGTH_SHORT).show()
        }
        return true
    }
}
