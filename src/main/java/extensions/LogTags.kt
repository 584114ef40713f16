package extensions

/**
 * The log tag for this object: the simple name of its outermost class, so code in lambdas and
 * inner classes logs under the name of the class that holds it (e.g. "MapFragment" for
 * `MapFragment$onViewCreated$1`).
 */
fun Any.logTag(): String = javaClass.name.substringAfterLast('.').substringBefore('$')
