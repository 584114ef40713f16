package terminal.phone.validation

import navigation2.DetailsNavigator

/**
 * Named-argument copy for the Java state class. The `is*` names are the ones the intents use:
 * [isLoading] is [PhoneValidationState.loading], [isCodeSent] is [PhoneValidationState.codeSent]
 * and [isCallSent] is [PhoneValidationState.callRequested]; when both forms are given the `is*`
 * one wins.
 */
fun PhoneValidationState.copy(
    phone: String? = this.phone,
    code: String? = this.code,
    loading: Boolean = this.loading,
    timerText: String? = this.timerText,
    codeSent: Boolean = this.codeSent,
    errorMessage: String? = this.errorMessage,
    callRequested: Boolean = this.callRequested,
    isLoading: Boolean = loading,
    isCodeSent: Boolean = codeSent,
    isCallSent: Boolean = callRequested,
): PhoneValidationState =
    PhoneValidationState(phone, code, isLoading, timerText, isCodeSent, errorMessage, isCallSent)

/** The SMS code field is shown once a code has been sent. */
val PhoneValidationState.smsCodeShowing: Boolean get() = codeSent

/** A verification call has been requested, so the call title is shown. */
val PhoneValidationState.callShowing: Boolean get() = callRequested

/** Leaves the current screen (Cicerone's Back command). */
internal fun DetailsNavigator.back() = exit()
