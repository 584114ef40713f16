/*
 * Shows a bank payment page in a WebView by sending a form-encoded POST from OkHttp rather than
 * from the WebView. onCreate reads the target URL, the raw body bytes and the referer host from
 * the fragment arguments. onViewCreated sets up the toolbar and the WebView client, then enqueues
 * the request. The request's RequestCallback gets this fragment and the URL. The WebView client
 * closes the screen once navigation reaches the referer's domain.
 */
package app.payment

import android.os.Bundle
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.Fragment
import search.SearchKeys
import app.maps.hideViews
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.facebook.flipper.plugins.network.FlipperOkhttpInterceptor
import com.mplus.skif_ktz.R
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.logging.HttpLoggingInterceptor
import ru.fennenia.skif.application.Application
import ru.fennenia.skif.databinding.FragmentPaymentBinding
import ru.fennenia.skif.util.extenstions.applyInsets

class PaymentFragment : Fragment(R.layout.fragment_payment) {

    /**
     * Filled only from arguments in onCreate; any of the three stays null when its key is absent.
     */
    private var bankUrl: String? = null
    private var referer: String? = null
    private var bankParams: ByteArray? = null

    val binding by viewBinding<FragmentPaymentBinding>(CreateMethod.BIND)
    /**
     * One client per fragment instance: BASIC logging records request and response lines, and the
     * network interceptor feeds traffic to the Flipper plugin held by Application.
     */
    private val httpClient = OkHttpClient.Builder().apply {
        addInterceptor(
            HttpLoggingInterceptor().apply {
                setLevel(HttpLoggingInterceptor.Level.BASIC)
            }
        )
        addNetworkInterceptor(FlipperOkhttpInterceptor(Application.networkFlipperPlugin))
    }.build()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        bankUrl = arguments?.getString("bank_url")
        bankParams = arguments?.getByteArray("bank_params")
        referer = arguments?.getString("referer")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        SearchKeys.logEvent(SearchKeys.Key.ScreenName("PaymentFragment"))
        applyInsets()

        binding.toolbar.title = getString(R.string.payment_toolbar_title)
        binding.toolbar.setNavigationIcon(R.drawable.ic_baseline_arrow_back_24)
        binding.toolbar.setNavigationOnClickListener { requireActivity().onBackPressed() }

        binding.webview.apply {
            settings.javaScriptEnabled = true
            settings.domStorageEnabled = true
            webViewClient = object : WebViewClient() {
                // substringAfter drops everything up to the first dot, so referer
                // "pay.example.com" matches host "example.com". A referer without a dot is
                // compared whole. When both host and referer are null the comparison is also true.
                override fun shouldOverrideUrlLoading(
                    view: WebView?,
                    request: WebResourceRequest?
                ): Boolean {
                    // Returning to the referer's domain ends the payment flow
                    if (request?.url?.host == referer?.substringAfter(".")) {
                        requireActivity().onBackPressed()
                        // Returning true stops the WebView from loading that URL while the screen
                        // is being popped.
                        return true
                    }
                    return false
                }

                override fun onPageFinished(view: WebView?, url: String?) {
                    super.onPageFinished(view, url)
                    // Runs on every finished load, so the progress view goes to hideViews and the
                    // URL label shows the latest page.
                    hideViews(binding.progress)
                    binding.url.text = url
                }
            }
        }

        // Copied into locals because Kotlin cannot smart-cast mutable properties, and the null
        // check below needs non-null values.
        val url = bankUrl
        val params = bankParams

        // With a missing URL or body nothing is sent, and the WebView stays empty.
        if (url != null && params != null) {
            Request.Builder()
                .url(url)
                .post(params.toRequestBody("application/x-www-form-urlencoded".toMediaType()))
                .addHeader("Referer", "https://$referer")
                .build()
                .also { httpClient.newCall(it).enqueue(RequestCallback(this, url)) }
        }
    }

    companion object
}
