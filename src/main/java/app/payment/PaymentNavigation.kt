package app.payment

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import ru.fennenia.skif.features.profile_feature.presentation.billing.BillingViewModel

/**
 * The top-up as a coroutine body for `launch`: orders [amount] for the company and opens the
 * bank's payment page (see [navigateToPayment]).
 */
class PaymentNavigationCoroutine(
    private val model: BillingViewModel,
    private val amount: Long,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : (CoroutineScope, Continuation<Unit>) -> Any? {

    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        suspend { navigateToPayment(model, amount) }.startCoroutineUninterceptedOrReturn(continuation)
}
