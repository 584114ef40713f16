package app.tasks;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentFactory;

import com.github.terrakok.cicerone.androidx.Creator;

import app.fullscreen.FullscreenFragment;
import app.units.UnitFragment;
import kohii.v1.core.Rebinder;

/**
 * The screen-factory part of SetCompanyShowOnMapCallable (same type numbers): type 16 builds the
 * fullscreen player for a Rebinder, any other type the unit video screen for a unit id String.
 */
public final class VideoScreenCreator implements Creator<FragmentFactory, Fragment> {
    private final int type;
    private final Object argument;

    public VideoScreenCreator(int type, Object argument) {
        this.type = type;
        this.argument = argument;
    }

    @Override
    public Fragment create(FragmentFactory factory) {
        switch (this.type) {
            case 16: {
                Bundle bundle = new Bundle();
                // The fullscreen screen reads the rebinder back under this exact key.
                bundle.putParcelable("fulscreen_rebinder_param", (Rebinder) this.argument);
                FullscreenFragment fragment = new FullscreenFragment();
                fragment.setArguments(bundle);
                return fragment;
            }
            default: {
                Bundle bundle = new Bundle();
                // The same unit_id_param key the video container's view model reads.
                bundle.putString("unit_id_param", (String) this.argument);
                UnitFragment fragment = new UnitFragment();
                fragment.setArguments(bundle);
                return fragment;
            }
        }
    }
}
