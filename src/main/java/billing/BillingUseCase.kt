package billing

import app.data.result.Result
import app.session.SessionRepository
import com.google.gson.JsonObject

/** The company's billing actions. */
class BillingUseCase(private val repository: SessionRepository) {

    /**
     * Orders a top-up of [amount] for the active company; the result holds the bank's payment
     * form for the order.
     */
    suspend fun createOrder(amount: Long): Result<JsonObject> = repository.selectCompany(amount)
}
