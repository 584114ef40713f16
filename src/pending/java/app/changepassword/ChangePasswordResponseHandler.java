package app.changepassword;

import com.google.android.material.snackbar.Snackbar;

import og.q_2;

import bh.k_2;

public final class ChangePasswordResponseHandler extends bh.l_2 implements ah.l_2 {
    public final ChangePasswordFragment fragment;

    public ChangePasswordResponseHandler(ChangePasswordFragment changePasswordFragment) {
        super(1);
        this.fragment = changePasswordFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        kf.b_2 result = (kf.b_2) obj;
        k_2.f(result, "response");
        ChangePasswordFragment changePasswordFragment = this.fragment;
        // The two checks are independent ifs, not else. A result matching neither type changes
        // nothing.
        if (result instanceof kf.b_2.c_2) {
            changePasswordFragment.hideError();
            Snackbar snackbar = changePasswordFragment.snackbar;
            if (snackbar != null) {
                snackbar.dismiss();
            }
            // After the error and snackbar are cleared, this branch navigates through the router.
            changePasswordFragment.getViewModel().router.e(new j8.f_2(null, new m8.f_2(10)));
        }
        ChangePasswordFragment currentFragment = this.fragment;
        if (result instanceof kf.b_2.b_3.a_2) {
            kf.b_2.b_3.a_2 failure = (kf.b_2.b_3.a_2) result;
            currentFragment.hideError();
            Snackbar snackbar = currentFragment.snackbar;
            if (snackbar != null) {
                snackbar.dismiss();
            }
            // The failure is shown as its toString in the explanation text.
            currentFragment.binding.explanationText.setText(failure.toString());
        }
        return q_2.a;
    }
}
