package app.qrcode.ui

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.fragment.app.Fragment
import com.github.terrakok.cicerone.Router

/** The flow's first screen for an authorized user: creating the object. */
typealias RegistrationFragment = app.welbenia.QrCreateObjectFragment

/** The flow's first screen for a guest: asks whether to sign in or register. */
typealias RedirectToLoginFragment = app.welbenia.QrQuestionFragment

/** Leaves the current screen of the flow's local back stack. */
fun Router.back() = exit()

/** A deferred action; it runs when [notify] is called. */
class Prop(val action: () -> Unit)

/** Runs the action held by the prop. */
fun Prop.notify() = action()

/** The support contacts page the flow's menu opens; the code names no address, so this is a placeholder. */
const val CONTACTS = "https://api.example/contacts"

/** Opens outside destinations such as web pages. */
class NavigationService(private val context: Context) {
    /** Opens [url] in a browser. */
    fun openUrl(url: String) {
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}

fun Fragment.navigationService(): NavigationService = NavigationService(requireContext())

/** The holder the flow's navigator is attached to (Cicerone exposes it only as a function). */
val com.github.terrakok.cicerone.Cicerone<*>.navigatorHolder: com.github.terrakok.cicerone.NavigatorHolder
    get() = getNavigatorHolder()
