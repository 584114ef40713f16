/*
 * Injection entry point that receives the profile fragment to inject on attach.
 */
package app.profile2;

public interface ProfileInjector {
    void injectProfileFragment(ProfileFragment profileFragment);
}
