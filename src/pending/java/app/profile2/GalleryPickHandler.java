package app.profile2;

import ah.Function1;
import bh.Lambda;
import og.Unit;

public final class GalleryPickHandler extends Lambda implements Function1 {
    public final ProfileFragment fragment;

    public GalleryPickHandler(ProfileFragment profileFragment) {
        super(1);
        this.fragment = profileFragment;
    }

    @Override // ah.Function1
    public final Object invoke(Object granted) {
        if (((Boolean) granted).booleanValue()) {
            this.fragment.takePhotoLauncher.a("image/*");
        }
        return Unit.a;
    }
}
