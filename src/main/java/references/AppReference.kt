package references

import android.app.Application
import java.lang.ref.WeakReference

/**
 * A reference to the running Application that doesn't keep it alive: `get()` returns the
 * Application while it exists.
 */
class AppReference(application: Application) : WeakReference<Application>(application)
