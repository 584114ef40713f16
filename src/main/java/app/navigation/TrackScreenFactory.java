package app.navigation;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentFactory;

import com.github.terrakok.cicerone.androidx.Creator;

import app.track.player.TrackScreenFragment;

/**
 * The screen-factory used by TrackDestination: type 26 builds the track screen. The screen takes
 * no arguments; it reads the unit and period from the shared track state.
 */
public final class TrackScreenFactory implements Creator<FragmentFactory, Fragment> {
    public final int a;

    public TrackScreenFactory(int type) {
        this.a = type;
    }

    @Override
    public Fragment create(FragmentFactory fragmentFactory) {
        switch (a) {
            case 26:
                return new TrackScreenFragment();
            default:
                throw new IllegalArgumentException("Unknown screen type " + a);
        }
    }
}
