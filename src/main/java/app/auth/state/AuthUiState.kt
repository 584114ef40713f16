package app.auth.state

import android.os.Parcel
import android.os.Parcelable
import ru.fennenia.skif.application.data.Server

/**
 * State of the login screen.
 *
 * [email] is the email last submitted to get the server list (login uses it), [password] the
 * password typed so far. [server] is the chosen or custom server; [isServerMissing] is set when the
 * user picked the "other server" row of the server list, which the screen shows as custom server
 * mode. [isPasswordVisible] is cleared while the "forgot password" form is shown.
 *
 * Parcelable, so the view model's SavedStateHandle can keep it across process recreation.
 */
data class AuthUiState(
    val email: String? = null,
    val password: String? = null,
    val server: Server? = null,
    val isServerMissing: Boolean = false,
    val isLoading: Boolean = false,
    val errorMessage: String? = null,
    val isPasswordVisible: Boolean = true,
) : Parcelable {

    /** The server the screen shows in its server row. */
    val currentServer: Server? get() = server

    /** The user enters the server address by hand (the "other server" row was picked). */
    val isCustomServer: Boolean get() = isServerMissing

    /** The "forgot password" form is shown: only the email field is used, to send a recovery email. */
    val isRecovery: Boolean get() = !isPasswordVisible

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(email)
        parcel.writeString(password)
        parcel.writeParcelable(server, flags)
        parcel.writeInt(if (isServerMissing) 1 else 0)
        parcel.writeInt(if (isLoading) 1 else 0)
        parcel.writeString(errorMessage)
        parcel.writeInt(if (isPasswordVisible) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<AuthUiState> {
        /** Reads the fields in the order [writeToParcel] wrote them. */
        override fun createFromParcel(parcel: Parcel): AuthUiState = AuthUiState(
            email = parcel.readString(),
            password = parcel.readString(),
            server = @Suppress("DEPRECATION") parcel.readParcelable(Server::class.java.classLoader),
            isServerMissing = parcel.readInt() != 0,
            isLoading = parcel.readInt() != 0,
            errorMessage = parcel.readString(),
            isPasswordVisible = parcel.readInt() != 0,
        )

        override fun newArray(size: Int): Array<AuthUiState?> = arrayOfNulls(size)
    }
}
