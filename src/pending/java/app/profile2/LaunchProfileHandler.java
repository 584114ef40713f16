package app.profile2;

import ah.Function1;
import bh.Lambda;
import og.Unit;

public final class LaunchProfileHandler extends Lambda implements Function1 {
    public final ProfileFragment fragment;

    public LaunchProfileHandler(ProfileFragment profileFragment) {
        super(1);
        this.fragment = profileFragment;
    }

    @Override // ah.Function1
    public final Object invoke(Object granted) {
        if (((Boolean) granted).booleanValue()) {
            ProfileFragment profileFragment = this.fragment;
            // Runs only when granted is true, passing the view model's photoUri as launch input.
            profileFragment.pickImageLauncher.a(profileFragment.getViewModel().photoUri);
        }
        return Unit.a;
    }
}
