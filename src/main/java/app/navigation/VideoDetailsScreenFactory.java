package app.navigation;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentFactory;

import com.github.terrakok.cicerone.androidx.Creator;

import kohii.v1.core.Rebinder;
import video.details.UnitDetailsVideoFragment;

/**
 * The screen-factory used by UnitVideoDetailsDestination: type 19 builds the single camera screen
 * for one video, whose rebinder goes into the arguments under REBINDER_PARAM.
 */
public final class VideoDetailsScreenFactory implements Creator<FragmentFactory, Fragment> {
    public final int a;
    public final Object b;

    public VideoDetailsScreenFactory(int type, Object argument) {
        this.a = type;
        this.b = argument;
    }

    @Override
    public Fragment create(FragmentFactory fragmentFactory) {
        switch (a) {
            case 19: {
                Bundle bundle = new Bundle();
                // The screen reads the rebinder back under this exact key.
                bundle.putParcelable("REBINDER_PARAM", (Rebinder) b);
                UnitDetailsVideoFragment fragment = new UnitDetailsVideoFragment();
                fragment.setArguments(bundle);
                return fragment;
            }
            default:
                throw new IllegalArgumentException("Unknown screen type " + a);
        }
    }
}
