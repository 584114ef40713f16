package velrotix

import app.maps.showToast
import com.mplus.skif_ktz.R
import lambdas.UpdateUnitCallable
import navigation.FragmentDestination

fun navigateToAr(fragment: VelroTixFragment, permissionGranted: Boolean) {
    // Navigation happens only with permission; otherwise the user sees a toast.
    if (permissionGranted) {
        fragment.mainRouter.navigate(FragmentDestination(null, UpdateUnitCallable(28)), true)
    } else {
        showToast(fragment.getString(R.string.ar_permission_denied_toast))
    }
}
