/*
 * Carries a fragment, base URL and HTML string so that the HTML can be loaded later. It implements
 * the function type of a suspending block with a CoroutineScope receiver. Invoking it loads the
 * page and returns Unit at once.
 */
package app.payment

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

internal class PaymentHtmlCoroutine(
    private val fragment: PaymentFragment,
    private val url: String,
    private val htmlString: String
) : (CoroutineScope, Continuation<Unit>) -> Any? {
    fun load() {
        // Passing the URL as base lets relative links and form targets in the HTML resolve against
        // the bank page. The null history URL leaves the history entry at its default.
        fragment.binding.webview.loadDataWithBaseURL(url, htmlString, "text/html", "utf-8", null)
    }

    /** As a coroutine body for launch (the OkHttp callback starts it on the main thread). */
    constructor(
        fragment: PaymentFragment,
        url: String,
        htmlString: String,
        @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    ) : this(fragment, url, htmlString)

    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        load()
        return Unit
    }
}
