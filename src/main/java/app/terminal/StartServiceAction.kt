/*
 * Posts a monitoring intent to the view model, then starts TerminalService with an action chosen
 * from the enabled flag and the two modes fixed at construction.
 */
package app.terminal

import android.content.Intent
import android.os.Build
import app.maps.showToast
import com.mplus.skif_ktz.R
import org.orbitmvi.orbit.syntax.simple.intent
import ru.fennenia.skif.features.terminal_feature.services.TerminalService

class StartServiceAction(
    private val fragment: TerminalMainFragment,
    private val shareLocation: Boolean,
    private val sosMode: Boolean
) {
    suspend operator fun invoke(isEnabled: Boolean) {
        with(fragment.viewModel) {
            intent(registerIdling = true) { startMonitoring(this@with, isEnabled && shareLocation) }
            val intent = Intent(fragment.requireContext(), TerminalService::class.java)
            // For example, sosMode and isEnabled both true give sos regardless of shareLocation,
            // and isEnabled false always gives 0.
            intent.action = if (sosMode && isEnabled) "sos" else if (shareLocation && isEnabled) "1" else "0"
            if (Build.VERSION.SDK_INT >= 26) {
                fragment.requireActivity().startForegroundService(intent)
            } else {
                fragment.requireActivity().startService(intent)
            }
            // Shown when sharing was requested but not enabled.
            if (!isEnabled && shareLocation) {
                showToast(fragment.getString(R.string.location_permission_denied))
            }
        }
    }
}
