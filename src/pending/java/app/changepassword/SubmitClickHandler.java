package app.changepassword;

import android.view.View;

import og.q_2;

import bh.k_2;

import ru.fennenia.skif.features.change_password_feature.presentation.ChangePasswordViewModel;

public final class SubmitClickHandler extends bh.l_2 implements ah.l_2 {
    public final ChangePasswordFragment fragment;

    public SubmitClickHandler(ChangePasswordFragment changePasswordFragment) {
        super(1);
        this.fragment = changePasswordFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // The clicked view is only checked and never read. Any view this handler is attached to
        // starts the same launch.
        k_2.f((View) obj, "it");
        ChangePasswordViewModel viewModel = this.fragment.getViewModel();
        viewModel.getClass();
        // Starts the submit coroutine in the view model's scope.
        ld.h_2.s1(ab.b_2.R(viewModel), null, null, new LogoutCoroutine(viewModel, null), 3);
        return q_2.a;
    }
}
