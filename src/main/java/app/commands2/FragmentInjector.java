/*
 * Injection entry point; BaseHiltFragment casts its Hilt component to this type.
 */
package app.commands2;

public interface FragmentInjector {
    void injectCommandUnitsFragment();
}
