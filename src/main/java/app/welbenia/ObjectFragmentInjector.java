/*
 * Contract that BaseQrCreateObjectFragment's component must implement so injection runs on first
 * attach.
 */
package app.welbenia;

public interface ObjectFragmentInjector {
    void injectQrCreateObjectFragment();
}
