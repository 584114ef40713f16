package web

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import app.payment.PaymentFragment
import com.github.terrakok.cicerone.androidx.Creator

/**
 * Builds the bank's payment page: [PaymentFragment] posts [bankParams] (the form of the order) to
 * [bankUrl] and closes again when the bank sends the browser back to [referer]'s domain. [screen]
 * is the number of this screen among the app's screens (3, the payment page).
 */
class PaymentPageCreator(
    val screen: Int,
    private val bankUrl: String,
    private val referer: String,
    private val bankParams: ByteArray,
) : Creator<FragmentFactory, Fragment> {

    override fun create(argument: FragmentFactory): Fragment = PaymentFragment().apply {
        arguments = bundleOf(
            "bank_url" to bankUrl,
            "bank_params" to bankParams,
            "referer" to referer,
        )
    }
}
