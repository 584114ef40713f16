package holders

import references.AppReference

/**
 * Holds the reference to the running Application; set in `Application.onCreate`.
 */
object AppHolder {
    lateinit var reference: AppReference
}
