/*
 * HiltBaseFragment.inject casts its Hilt component to this type to inject the
 * OfflineDownloadFragment.
 */
package offlinemaps;

public interface FragmentInjector {
    public void injectOfflineDownloadFragment(OfflineDownloadFragment downloadFragment);
}
