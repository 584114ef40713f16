/*
 * Contract that BaseQrQuestionFragment's component must implement to receive the fragment on first
 * attach.
 */
package app.welbenia;

public interface QrQuestionInjector {
    void injectQrQuestionFragment(QrQuestionFragment fragment);
}
