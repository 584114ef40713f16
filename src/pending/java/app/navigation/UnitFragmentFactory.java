package app.navigation;

import android.os.Bundle;

import androidx.fragment.app.y_2;

import select.table.SelectTableFragment;
import ui.snackbar.MapParentMarker;

/**
 * Type 0 builds MapParentMarker for a unit. Any other type builds SelectTableFragment for a
 * template.
 */
public final class UnitFragmentFactory implements j8.e {
    public final int type;
    public final String argument;

    public UnitFragmentFactory(String argument, int type) {
        this.type = type;
        this.argument = argument;
    }

    @Override
    public final Object g(y_2 factory) {
        switch (this.type) {
            case 0: {
                String unitId = this.argument;
                bh.k_2.f(unitId, "$unitId");
                int i = MapParentMarker.defaultIndex;
                Bundle bundle = new Bundle();
                // This is the same unit_id_param key that the video settings screen uses.
                bundle.putString("unit_id_param", unitId);
                MapParentMarker mapParentMarker = new MapParentMarker();
                mapParentMarker.L0(bundle);
                return mapParentMarker;
            }
            default: {
                String templateId = this.argument;
                bh.k_2.f(templateId, "$templateId");
                SelectTableFragment.Companion.getClass();
                Bundle bundle = new Bundle();
                // Keep this key text exactly as written, because the bundle is read back by the
                // identical string.
                bundle.putString("key_tamplate_id", templateId);
                SelectTableFragment selectTableFragment = new SelectTableFragment();
                selectTableFragment.L0(bundle);
                return selectTableFragment;
            }
        }
    }
}
