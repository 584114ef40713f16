@file:JvmName("FlowBlocks")

package app.jalbevik

import kotlinx.coroutines.CoroutineScope

// The form steps as coroutine bodies, so Java callers can hand them to launch.

/** Runs this create step when the returned body is launched. */
fun CreateObjectFlow.asBlock(): suspend CoroutineScope.() -> Unit = { this@asBlock() }

/** Runs this save step when the returned body is launched. */
fun SaveFieldsFlow.asBlock(): suspend CoroutineScope.() -> Unit = { this@asBlock() }
