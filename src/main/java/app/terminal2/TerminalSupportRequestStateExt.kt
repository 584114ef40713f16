package app.terminal2

/** Named-argument copy for the Java state class. */
fun TerminalSupportRequestState.copy(
    phone: String? = this.phone,
    code: String? = this.code,
    email: String? = this.email,
    loading: Boolean = this.loading,
    approvedPhones: List<String> = this.approvedPhones,
    requestSent: Boolean = this.requestSent,
): TerminalSupportRequestState = TerminalSupportRequestState(phone, code, email, loading, approvedPhones, requestSent)
