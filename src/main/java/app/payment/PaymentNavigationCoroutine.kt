/*
 * Opens the payment page for an amount only when the current user's server host and the session's
 * form bytes are both available; otherwise it returns without navigating.
 */
package app.payment

import kotlinx.coroutines.flow.first
import com.github.terrakok.cicerone.androidx.FragmentScreen
import ru.fennenia.skif.features.profile_feature.presentation.billing.BillingViewModel
import web.PaymentPageCreator

internal suspend inline fun navigateToPayment(model: BillingViewModel, amount: Long) {
    // Suspends until the user flow emits, then uses only that first value.
    val user = model.userSettingsManager.userFlow.first()
    val host = user.server?.host

    val formBytes = model.session.fetchFormBytes(amount)
    if (formBytes != null && host != null) {
        model.eventSender.navigate(
            FragmentScreen(
                null, true,
                PaymentPageCreator(
                    3,
                    "https://pay.modulbank.ru/pay",
                    host,
                    formBytes
                )
            ),
            true
        )
    }
}
