/*
 * Declares one no-argument inject callback, which HiltBaseFragment calls on attach.
 */
package app.geozones.view;

public interface Injectable {
    void inject();
}
