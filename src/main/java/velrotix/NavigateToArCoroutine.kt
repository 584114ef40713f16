/*
 * When AR permission is granted, this navigates through the fragment's main router to a fragment
 * screen built around UpdateUnitCallable(28); otherwise it shows a denial toast.
 */
package velrotix

import app.maps.showToast
import com.mplus.skif_ktz.R
import lambdas.UpdateUnitCallable
import com.github.terrakok.cicerone.androidx.FragmentScreen

fun navigateToAr(fragment: VelroTixFragment, permissionGranted: Boolean) {
    if (permissionGranted) {
        fragment.mainRouter.navigate(FragmentScreen(null, true, UpdateUnitCallable(28)), true)
    } else {
        showToast(fragment.getString(R.string.ar_permission_denied_toast))
    }
}
