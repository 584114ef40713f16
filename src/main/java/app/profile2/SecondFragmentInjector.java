package app.profile2;

/**
 * Implemented by the fragment component. The base fragment casts its component to CompanySelectInjector, which
 * this extends; neither call takes arguments.
 */
public interface SecondFragmentInjector extends CompanySelectInjector {
    void injectManageAccountFragment();
}
