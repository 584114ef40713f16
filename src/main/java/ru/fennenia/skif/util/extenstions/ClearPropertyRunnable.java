/*
 * Runnable that clears the cached value of the property owned by one
 * ClearOnDestroyLifecycleObserver. Running it again only repeats the same null assignment.
 */
package ru.fennenia.skif.util.extenstions;

import android.os.Handler;

public final class ClearPropertyRunnable implements Runnable {
    public final FragmentLifecycleAwareProperty.ClearOnDestroyLifecycleObserver observer;

    public ClearPropertyRunnable(FragmentLifecycleAwareProperty.ClearOnDestroyLifecycleObserver observer) {
        this.observer = observer;
    }

    // Drops the value cached by the observed property.
    @Override public final void run() {
        FragmentLifecycleAwareProperty.ClearOnDestroyLifecycleObserver observer = this.observer;
        Handler mainHandler = FragmentLifecycleAwareProperty.ClearOnDestroyLifecycleObserver.mainHandler;
        // Fails fast on a null observer before the property is touched.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(observer, "this$0");
        observer.property.cachedValue = null;
    }
}
