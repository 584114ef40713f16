@file:JvmName("ViewModelLaunch")

package base

import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.intent

/** Runs [transformer] as an intent of [host]'s container (the Java callers' form of `intent`). */
fun <S : Any, SE : Any> launch(
    host: ContainerHost<S, SE>,
    registerIdling: Boolean,
    transformer: suspend SimpleSyntax<S, SE>.() -> Unit,
) = host.intent(registerIdling, transformer)
