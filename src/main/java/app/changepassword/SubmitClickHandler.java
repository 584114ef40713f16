/*
 * Click lambda for the submit action. It takes the clicked view, which must be non-null, and
 * starts LogoutCoroutine on the fragment's view model in viewModelScope with an empty extra
 * context and default start. It returns Unit at once without waiting for the coroutine.
 */
package app.changepassword;

import android.view.View;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import ru.fennenia.skif.features.change_password_feature.presentation.ChangePasswordViewModel;

public final class SubmitClickHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final ChangePasswordFragment fragment;

    public SubmitClickHandler(ChangePasswordFragment changePasswordFragment) {
        super(1);
        this.fragment = changePasswordFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((View) obj, "it");
        ChangePasswordViewModel viewModel = this.fragment.getViewModel();
        // getClass() throws NullPointerException on a null view model before anything is launched.
        viewModel.getClass();
        // Starts the submit coroutine in the view model's scope.
        kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new LogoutCoroutine(viewModel, null));
        return Unit.INSTANCE;
    }
}
