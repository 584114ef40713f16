package nestedscroll

import androidx.compose.ui.unit.Velocity
import kotlinx.coroutines.CoroutineScope

class NestedScrollDispatcher {

	/**
	 * scopeFactory reads this when it is called, so later assignments are seen.
	 */
	var scope: CoroutineScope? = null

	/**
	 * When this is null, both dispatch methods report zero consumed, so the whole velocity stays
	 * with the caller.
	 */
	var connection: NestedScrollConnection? = null

	// Supplies the scope currently set on this dispatcher
	var scopeFactory: () -> CoroutineScope? = { scope }

	/**
	 * Offers the [available] fling velocity to the connection before the fling.
	 *
	 * @return the velocity consumed by the connection, or zero when there is none.
	 */
	suspend fun dispatchPreFling(
		available: Velocity
	): Velocity = connection?.onPreFling(available) ?: Velocity.Zero

	/**
	 * Passes the [consumed] and the remaining [available] velocity to the connection after the fling.
	 *
	 * @return the velocity consumed by the connection, or zero when there is none.
	 */
	suspend fun dispatchPostFling(
		consumed: Velocity,
		available: Velocity
	): Velocity = connection?.onPostFling(consumed, available) ?: Velocity.Zero
}
