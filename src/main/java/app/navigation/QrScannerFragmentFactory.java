/*
 * Builds an AuthFragment for Cicerone navigation. The QR flag is always stored, while the QR code
 * and server key are stored only when they are non-null. The factory argument is ignored, and each
 * call returns a new fragment.
 */
package app.navigation;

import android.os.Bundle;

import androidx.fragment.app.FragmentFactory;

import app.auth.flow.AuthFragment;

public final class QrScannerFragmentFactory implements com.github.terrakok.cicerone.androidx.Creator<FragmentFactory, androidx.fragment.app.Fragment> {
    public final boolean fromQrCode;
    public final String qrCode;
    public final String serverKey;

    /**
     * Neither string is checked, and a null one just leaves its key out of the bundle.
     */
    public QrScannerFragmentFactory(String qrCode, String serverKey, boolean fromQrCode) {
        this.fromQrCode = fromQrCode;
        this.qrCode = qrCode;
        this.serverKey = serverKey;
    }

    @Override
    public final androidx.fragment.app.Fragment create(FragmentFactory factory) {
        boolean fromQrCode = this.fromQrCode;
        String qrCode = this.qrCode;
        String serverKey = this.serverKey;
        AuthFragment.Companion.getClass();
        AuthFragment authFragment = new AuthFragment();
        Bundle bundle = new Bundle();
        // This key is written in every case, including when the flag is false.
        bundle.putBoolean("from_qr_code_key", fromQrCode);
        if (qrCode != null) {
            bundle.putString("qr_code_key", qrCode);
        }
        if (serverKey != null) {
            bundle.putString("server_key", serverKey);
        }
        authFragment.setArguments(bundle);
        return authFragment;
    }
}
