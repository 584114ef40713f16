package app.qrcode.ui;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.a_2;
import androidx.fragment.app.u_2;

import internal.Intrinsics;

import com.mplus.skif_ktz.R;

import navigation.FragmentNavigator;

/**
 * Swaps child fragments inside fragment_qr_container using the fragment manager passed in.
 */
public final class QrCodePagerAdapter extends FragmentNavigator {

    public QrCodePagerAdapter(u_2 activity, FragmentManager fragmentManager) {
        super(activity, R.id.fragment_qr_container, fragmentManager, 8);
        Intrinsics.e(fragmentManager, "childFragmentManager");
    }

    // No extra setup for transactions.
    @Override
    public final void prepareTransaction(a_2 transaction, Fragment currentFragment, Fragment nextFragment) {
    }
}
