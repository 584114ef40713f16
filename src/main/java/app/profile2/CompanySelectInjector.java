/*
 * Injection entry point that the company-select base fragment calls once on attach.
 */
package app.profile2;

public interface CompanySelectInjector {
    void inject();
}
