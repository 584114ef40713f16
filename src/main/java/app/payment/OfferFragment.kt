/*
 * Shows the public offer page in a WebView beneath a toolbar whose back arrow goes back through
 * the activity. onCreateView inflates the layout, stores its binding and sets up insets and the
 * toolbar. onViewCreated runs afterwards and reads that binding to log the screen name and load
 * the page with JavaScript and DOM storage enabled. The progress view is hidden once the page
 * finishes loading.
 */
package app.payment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.navigation.fragment.findNavController
import app.maps.hideViews
import com.mplus.skif_ktz.R
import dev.chrisbanes.insetter.InsetterDsl
import dev.chrisbanes.insetter.applyInsetter

import ru.fennenia.skif.databinding.FragmentOfferBinding
import search.SearchKeys

class OfferFragment : ProfileFragmentBase() {
    /**
     * Assigned in onCreateView; reading it before that throws.
     */
    private lateinit var binding: FragmentOfferBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = FragmentOfferBinding.inflate(inflater, container, false).also {
        binding = it
        binding.root.applyInsetter(OfferInsetsApplier)

        binding.toolbar.title = getString(R.string.title_btn_public_offer)
        binding.toolbar.setNavigationIcon(R.drawable.ic_baseline_arrow_back_24)
        binding.toolbar.setNavigationOnClickListener {
            requireActivity().onBackPressed()
        }
    }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        SearchKeys.logEvent(SearchKeys.Key.ScreenName("OfferFragment"))
        binding.webview.apply {
            webViewClient = object : WebViewClient() {
                // Fires after each finished page, so later navigations inside the view also land
                // here.
                override fun onPageFinished(view: WebView?, url: String?) {
                    super.onPageFinished(view, url)
                    hideViews(binding.progress)
                }
            }
            loadUrl("https://offer.example/oferta")
            settings.javaScriptEnabled = true
            settings.domStorageEnabled = true
        }
    }

    private companion object {
        private val OfferInsetsApplier = { b: InsetterDsl ->
            b.type(statusBars = true) { padding() }
        }
    }
}
