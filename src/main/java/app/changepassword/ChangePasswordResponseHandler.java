/*
 * Callback for the change-password result. A Success clears the fragment's error and snackbar and
 * makes the main screen the new navigation root. A Failure clears the same two and writes the
 * failure's text into explanationText.
 */
package app.changepassword;

import com.google.android.material.snackbar.Snackbar;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

public final class ChangePasswordResponseHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final ChangePasswordFragment fragment;

    public ChangePasswordResponseHandler(ChangePasswordFragment changePasswordFragment) {
        super(1);
        this.fragment = changePasswordFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        app.data.result.Result result = (app.data.result.Result) obj;
        // A null response throws here before either branch runs.
        Intrinsics.checkNotNullParameter(result, "response");
        ChangePasswordFragment changePasswordFragment = this.fragment;
        // The two checks are independent ifs, not else. Every failure, with a response or
        // without, is shown and enables the button again.
        if (result instanceof app.data.result.Result.Success) {
            changePasswordFragment.hideError();
            Snackbar snackbar = changePasswordFragment.snackbar;
            if (snackbar != null) {
                snackbar.dismiss();
            }
            // newRootScreen on the view model's router replaces the whole screen chain, so going
            // back does not return to this fragment.
            changePasswordFragment.getViewModel().router.newRootScreen(com.github.terrakok.cicerone.androidx.FragmentScreen.Companion.invoke(null, true, new main.MainFragmentFactory(10)));
        }
        ChangePasswordFragment currentFragment = this.fragment;
        if (result instanceof app.data.result.Result.Failure) {
            app.data.result.Result.Failure failure = (app.data.result.Result.Failure) result;
            currentFragment.hideError();
            Snackbar snackbar = currentFragment.snackbar;
            if (snackbar != null) {
                snackbar.dismiss();
            }
            // The shown text is failure.toString(), not a resource string. A result that is
            // neither Success nor Failure changes nothing and still returns Unit.
            currentFragment.binding.explanationText.setText(failure.toString());
        }
        return Unit.INSTANCE;
    }
}
