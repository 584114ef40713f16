/*
 * Hook that the generated component is cast to, so inject() can run.
 */
package app.chronology;

public interface ViewInjector {
    void inject();
}
