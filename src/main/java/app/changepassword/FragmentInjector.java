package app.changepassword;

// Entry point that injects the fragment's dependencies.
public interface FragmentInjector {
    /**
     * BaseHiltFragment calls this at most once per fragment, guarded by its injected flag.
     */
    void injectChangePasswordFragment();
}
