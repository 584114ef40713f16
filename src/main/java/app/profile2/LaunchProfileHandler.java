/*
 * Boolean result callback. On true it launches the fragment's pickImageLauncher with the photo URI
 * held by the view model; on false nothing happens.
 */
package app.profile2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class LaunchProfileHandler extends Lambda implements Function1 {
    public final ProfileFragment fragment;

    public LaunchProfileHandler(ProfileFragment profileFragment) {
        super(1);
        this.fragment = profileFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object granted) {
        if (((Boolean) granted).booleanValue()) {
            ProfileFragment profileFragment = this.fragment;
            // The URI is read from the view model when the result arrives, not when this handler
            // was built.
            profileFragment.pickImageLauncher.launch(profileFragment.getViewModel().getPhotoUri());
        }
        return Unit.INSTANCE;
    }
}
