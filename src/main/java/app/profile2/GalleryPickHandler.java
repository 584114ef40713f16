package app.profile2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class GalleryPickHandler extends Lambda implements Function1 {
    public final ProfileFragment fragment;

    public GalleryPickHandler(ProfileFragment profileFragment) {
        super(1);
        this.fragment = profileFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object granted) {
        if (((Boolean) granted).booleanValue()) {
            this.fragment.takePhotoLauncher.launch("image/*");
        }
        return Unit.INSTANCE;
    }
}
