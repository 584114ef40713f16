/*
 * Builds one of three fragments for Cicerone navigation from a type code and a single string
 * argument. The argument goes into the fragment's bundle under a key that depends on the type.
 * GeozoneDetailsDestination uses type 0 and VideoSettingsDestination uses type 1, and create
 * ignores its factory parameter.
 */
package app.navigation;

import android.os.Bundle;

import androidx.fragment.app.FragmentFactory;

import app.geozones.view.GeozonesDetailsScreen;
import app.profile2.ProfileFragment;
import app.video.settings.VideoSettingsFragment;

public final class DestinationFragmentFactory implements com.github.terrakok.cicerone.androidx.Creator {
    public final int type;
    public final String argument;

    /**
     * Type 0 expects a geozone id, type 1 a unit id, and any other value a result key.
     */
    public DestinationFragmentFactory(String argument, int type) {
        this.type = type;
        this.argument = argument;
    }

    @Override
    public final Object create(Object factory) {
        switch (this.type) {
            case 0: {
                String geozoneId = this.argument;
                // For types 0 and 1, a null argument throws NullPointerException when create runs,
                // not when the factory is built.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(geozoneId, "$geozoneId");
                int i = GeozonesDetailsScreen.defaultIndex;
                Bundle bundle = new Bundle();
                bundle.putString("ARG_GEOZONE_ID", geozoneId);
                GeozonesDetailsScreen geozonesDetailsScreen = new GeozonesDetailsScreen();
                geozonesDetailsScreen.setArguments(bundle);
                return geozonesDetailsScreen;
            }
            case 1: {
                String unitId = this.argument;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(unitId, "$unitId");
                VideoSettingsFragment.Companion.getClass();
                Bundle bundle = new Bundle();
                bundle.putString("unit_id_param", unitId);
                VideoSettingsFragment videoSettingsFragment = new VideoSettingsFragment();
                videoSettingsFragment.setArguments(bundle);
                return videoSettingsFragment;
            }
            // Every type other than 0 and 1, for example 5, yields ProfileFragment, and this
            // branch stores the argument without a null check.
            default: {
                String resultKey = this.argument;
                ProfileFragment.Companion.getClass();
                ProfileFragment profileFragment = new ProfileFragment();
                Bundle bundle = new Bundle();
                bundle.putString("extra_result_key", resultKey);
                profileFragment.setArguments(bundle);
                return profileFragment;
            }
        }
    }
}
