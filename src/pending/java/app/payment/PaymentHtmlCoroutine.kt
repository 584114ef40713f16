package app.payment

internal class PaymentHtmlCoroutine(
    private val fragment: PaymentFragment,
    private val url: String,
    private val htmlString: String
) {
    fun load() {
        fragment.binding.webview.loadDataWithBaseURL(url, htmlString, "text/html", "utf-8", null)
    }
}
