package arlabels.component

/**
 * Holds the host of one AR labels view. [provider] and [host] are the same object: the fragment
 * reads it as the provider, the view as its host.
 */
class ARLabelsComponent(val provider: ActivityLifecycleProvider) {
    val host: ActivityLifecycleProvider
        get() = provider
}
