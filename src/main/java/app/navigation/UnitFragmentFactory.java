/*
 * Builds one of two fragments for Cicerone navigation from a type code and one string argument,
 * and puts the argument into the fragment's bundle. Type 0 gives MapParentMarker, which
 * UnitDetailsDestination uses, and any other type gives SelectTableFragment. The factory parameter
 * is ignored.
 */
package app.navigation;

import android.os.Bundle;

import androidx.fragment.app.FragmentFactory;

import select.table.SelectTableFragment;
import ui.snackbar.MapParentMarker;

public final class UnitFragmentFactory implements com.github.terrakok.cicerone.androidx.Creator {
    public final int type;
    public final String argument;

    public UnitFragmentFactory(String argument, int type) {
        this.type = type;
        this.argument = argument;
    }

    @Override
    public final Object create(Object factory) {
        switch (this.type) {
            case 0: {
                String unitId = this.argument;
                // Both branches reject a null argument with NullPointerException, but only when
                // create runs.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(unitId, "$unitId");
                int i = MapParentMarker.defaultIndex;
                Bundle bundle = new Bundle();
                bundle.putString("unit_id_param", unitId);
                MapParentMarker mapParentMarker = new MapParentMarker();
                mapParentMarker.setArguments(bundle);
                return mapParentMarker;
            }
            // Any type but 0, for example 1, treats the argument as a template id and stores it
            // under key_tamplate_id.
            default: {
                String templateId = this.argument;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(templateId, "$templateId");
                SelectTableFragment.Companion.getClass();
                Bundle bundle = new Bundle();
                bundle.putString("key_tamplate_id", templateId);
                SelectTableFragment selectTableFragment = new SelectTableFragment();
                selectTableFragment.setArguments(bundle);
                return selectTableFragment;
            }
        }
    }
}
