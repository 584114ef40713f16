/*
 * Injection entry point that BaseScanFragment calls once after attaching.
 */
package features.scanqr;

public interface ScanFragmentComponent {
    void inject23();
}
