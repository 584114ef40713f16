package app.auth.state

import ru.fennenia.skif.application.data.Server

/** One-time events of the login screen, handled by the fragment. */
sealed interface AuthEffect {

    /** The email was taken; the user now picks one of [servers] (or the custom server row). */
    data class EmailSubmitted(val email: String, val servers: List<Server>) : AuthEffect

    /** The recovery email was sent; the screen tells the user to check the mailbox. */
    data object PasswordRecoverySent : AuthEffect

    /** The password field is emptied (the email was changed after a failed attempt). */
    data object ClearPassword : AuthEffect
}
