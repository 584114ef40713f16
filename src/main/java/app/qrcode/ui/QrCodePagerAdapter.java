/*
 * Fragment navigator for the QR-code flow. It shows its screens in the fragment_qr_container view,
 * using the given fragment manager and that manager's own fragment factory, and adds nothing to
 * each transaction.
 */
package app.qrcode.ui;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentActivity;

import kotlin.jvm.internal.Intrinsics;

import com.mplus.skif_ktz.R;

import navigation.FragmentNavigator;

public final class QrCodePagerAdapter extends FragmentNavigator {

    public QrCodePagerAdapter(FragmentActivity activity, FragmentManager fragmentManager) {
        super(activity, R.id.fragment_qr_container, fragmentManager, fragmentManager.getFragmentFactory());
        Intrinsics.checkNotNullExpressionValue(fragmentManager, "childFragmentManager");
    }

    // No extra setup for transactions.
    @Override
    public final void prepareTransaction(FragmentTransaction transaction, Fragment currentFragment, Fragment nextFragment) {
    }
}
