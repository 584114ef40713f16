/*
 * Checks a typed server address on each change. Text matching Patterns.WEB_URL is parsed as a URL,
 * with https assumed when no scheme is given, and turned into a Server from its host and port. The
 * result, or null, goes to the view model through ServerUrlChangedCoroutine. The input shows an
 * error when no Server was built, and the fragment's button state is refreshed.
 */
package app.auth.flow;

import android.text.Editable;
import android.text.TextWatcher;
import android.util.Patterns;

import com.google.android.material.textfield.TextInputLayout;

import java.net.URL;

import kotlin.Result;
import kotlin.jvm.internal.Intrinsics;

import ru.fennenia.skif.application.data.Server;
import ru.fennenia.skif.features.auth_feature.presentation.AuthViewModel;

public final class UrlTextWatcher implements TextWatcher {
    public final AuthFragment owner;

    public UrlTextWatcher(AuthFragment authFragment) {
        this.owner = authFragment;
    }

    public final void afterTextChanged(Editable editable) {
        TextInputLayout serverInputLayout = this.owner.getBinding().serverInputLayout;
        AuthViewModel viewModel = this.owner.getViewModel();
        String text = String.valueOf(editable);
        // An ObjectRef lets the coroutine read the same holder. It stays null when the text fails
        // the pattern or the URL cannot be built.
        kotlin.jvm.internal.Ref.ObjectRef serverRef = new kotlin.jvm.internal.Ref.ObjectRef<>();
        // Text that fails the pattern skips parsing and logging, but the intent and error update
        // below still run.
        if (Patterns.WEB_URL.matcher(text).matches()) {
            Object result;
            try {
                // Without a scheme the address is treated as https
                if (!kotlin.text.StringsKt.startsWith(text, "http://", false) && !kotlin.text.StringsKt.startsWith(text, "https://", false)) {
                    result = new URL("https://" + text);
                } else {
                    result = new URL(text);
                }
            } catch (Throwable e) {
                // A malformed address ends up as a failure result, which becomes a null url below.
                // It is not rethrown.
                result = kotlin.ResultKt.createFailure(e);
            }
            URL url = (URL) (result instanceof Result.Failure ? null : result);
            if (url != null) {
                String host = url.getHost();
                Intrinsics.checkNotNullExpressionValue(host, "url.host");
                String name = url.getHost();
                Intrinsics.checkNotNullExpressionValue(name, "url.host");
                int port = url.getPort() == -1 ? url.getDefaultPort() : url.getPort();
                // The host serves as both the server's address and its name.
                serverRef.element = new Server(host, name, port, false, null, null, 48, null);
            }
            logcat.LogPriority priority = logcat.LogPriority.DEBUG;
            logcat.LogcatLogger logger = logcat.LogcatLogger.Companion.getLogger();
            // The message is built only when DEBUG priority is loggable.
            if (logger.isLoggable(priority)) {
                logger.log(priority, logcat.LogcatKt.outerClassSimpleNameInternalOnlyDoNotUseKThxBye(viewModel), "url extracted is " + text + " " + serverRef.element);
            }
        }
        // Sent on every change, with a null server whenever parsing failed.
        org.orbitmvi.orbit.syntax.simple.SimpleSyntaxExtensionsKt.intent(viewModel, true, new ServerUrlChangedCoroutine(serverRef, viewModel, null));
        // The error text is set when no server could be built and cleared with null otherwise.
        serverInputLayout.setError(serverRef.element == null ? "Неверный формат сервера" : null);
        // Runs after the error is set, so the button state is refreshed after each edit, valid or
        // not.
        AuthFragment.updateButtonState(this.owner);
    }

    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }
}
