/*
 * HiltFragment casts its generated component to this type and calls it once on attach.
 */
package velrotix;

public interface FragmentInjector {
    void injectVelroTixFragment(VelroTixFragment fragment);
}
