/*
 * Builds a QrCodeFlowFragment for Cicerone navigation and passes it the stored code, server URL,
 * authorization flag and optional old server URL as an argument bundle. The FragmentFactory handed
 * to create is not used, and each call returns a new fragment with a fresh bundle.
 */
package app.navigation;

import android.os.Bundle;

import androidx.fragment.app.FragmentFactory;

import app.qrcode.ui.QrCodeFlowFragment;

public final class AuthorizationFragmentFactory implements com.github.terrakok.cicerone.androidx.Creator<androidx.fragment.app.FragmentFactory, androidx.fragment.app.Fragment> {
    public final String code;
    public final String serverUrl;
    public final boolean authorized;
    public final String oldServerUrl;

    public AuthorizationFragmentFactory(String code, String serverUrl, String oldServerUrl, boolean authorized) {
        this.code = code;
        this.serverUrl = serverUrl;
        this.authorized = authorized;
        this.oldServerUrl = oldServerUrl;
    }

    @Override
    public final androidx.fragment.app.Fragment create(androidx.fragment.app.FragmentFactory factory) {
        String code = this.code;
        String serverUrl = this.serverUrl;
        boolean authorized = this.authorized;
        String oldServerUrl = this.oldServerUrl;
        // A null code or serverUrl throws NullPointerException here, before any fragment is built.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(code, "$code");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(serverUrl, "$serverUrl");
        QrCodeFlowFragment.Companion.getClass();
        QrCodeFlowFragment qrCodeFlowFragment = new QrCodeFlowFragment();
        Bundle bundle = new Bundle();
        bundle.putString("key_code", code);
        bundle.putBoolean("is_authorized_key", authorized);
        bundle.putString("server_url_key", serverUrl);
        // When there is no old URL the old_server_url key is left out entirely, so the bundle has
        // no entry for it.
        if (oldServerUrl != null) {
            bundle.putString("old_server_url", oldServerUrl);
        }
        qrCodeFlowFragment.setArguments(bundle);
        return qrCodeFlowFragment;
    }
}
