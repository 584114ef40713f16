/*
 * Injection entry point that receives the QR-code flow fragment to fill in.
 */
package app.qrcode.ui;

public interface FragmentInjector {
    void injectQrCodeFlowFragment(QrCodeFlowFragment qrCodeFlowFragment);
}
