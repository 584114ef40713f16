/*
 * Keeps the QR-code flow toolbar in step with the fragment's child back stack, and reruns on every
 * back stack change.
 */
package app.qrcode.ui;

import androidx.fragment.app.FragmentManager;

import app.activity.ClickDispatcher;
import kotlin.jvm.internal.Intrinsics;

import com.mplus.skif_ktz.R;

public final class BackStackChangedListener implements FragmentManager.OnBackStackChangedListener {

    public final QrCodeFlowFragment fragment;

    public BackStackChangedListener(QrCodeFlowFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onBackStackChanged() {
        QrCodeFlowFragment fragment = this.fragment;
        QrCodeFlowFragment.Companion companion = QrCodeFlowFragment.Companion;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // With no child entries, the toolbar shows neither a title nor a navigation icon.
        if (fragment.getChildFragmentManager().getBackStackEntryCount() == 0) {

            fragment.getBinding().toolbar.setNavigationIcon(null);
            fragment.getBinding().toolbar.setTitle(null);
        } else {

            fragment.getBinding().toolbar.setTitle(fragment.getString(R.string.registration_title));
            fragment.getBinding().toolbar.setNavigationIcon(R.drawable.ic_baseline_arrow_back_24);
            // A new ClickDispatcher is set on every non-empty change, so only the latest listener
            // stays on the toolbar.
            fragment.getBinding().toolbar.setNavigationOnClickListener(new ClickDispatcher(3, fragment));
        }
    }
}
