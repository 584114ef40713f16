/*
 * An observer that the lifecycle library calls for every event of an owner it observes, and that
 * is also a function taking a Throwable or null.
 */
package com.github.alreren.coroutine.autodispose.lifecycle

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent

internal class LifecycleJobObserver() : LifecycleObserver, (Throwable?) -> Unit {
  override fun invoke(cause: Throwable?) {
    throw NullPointerException()
  }

  @OnLifecycleEvent(Lifecycle.Event.ON_ANY)
  fun onEvent(owner: LifecycleOwner, event: Lifecycle.Event) {
  }
}
