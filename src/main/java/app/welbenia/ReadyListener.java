/*
 * Callback that BaseQrRegObjectFragment invokes on its component once, on first attach.
 */
package app.welbenia;

public interface ReadyListener {
    void onReady();
}
