/*
 * Sends a checkbox toggle to one of two view models, chosen by the integer kind fixed at
 * construction. For kind 0 the new checked value goes to the map settings view model as
 * UpdateShowOnlyOfflineAction, and for any other kind it goes to the report menu view model as
 * UpdateShowTotalsCoroutine, both through orbit's intent call.
 */
package app.map.settings;

import org.orbitmvi.orbit.syntax.simple.SimpleSyntaxExtensionsKt;

import android.widget.CompoundButton;

import androidx.fragment.app.Fragment;

import app.reports.menu.UpdateShowTotalsCoroutine;

import ru.fennenia.skif.features.home_feature.presentation.map_settings.MapSettingsViewModel;
import ru.fennenia.skif.features.reports_feature.presentation.menu.ReportMenuFragment;
import ru.fennenia.skif.features.reports_feature.presentation.menu.ReportMenuViewModel;

/**
 * kind 0 expects a MapSettingsFragment owner, others a ReportMenuFragment; a mismatched owner
 * throws ClassCastException.
 */
public final class ReportCheckedListener implements CompoundButton.OnCheckedChangeListener {
    /**
     * Only 0 is special; every other value, negatives included, takes the default branch.
     */
    public final int kind;
    public final Fragment owner;

    public ReportCheckedListener(int kind, Fragment owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, final boolean isChecked) {
        switch (kind) {
            case 0: {
                // The cast runs before the pressed check, so a mismatched owner fails on every
                // check change, programmatic ones included.
                MapSettingsFragment fragment = (MapSettingsFragment) owner;
                // isPressed filters out programmatic check changes so bound state does not echo
                // back into the view model.
                if (compoundButton.isPressed()) {
                    MapSettingsViewModel viewModel = fragment.getViewModel();
                    // This action also receives the view model itself, unlike the report branch's
                    // action, which gets only the checked value.
                    SimpleSyntaxExtensionsKt.intent(viewModel, true, new UpdateShowOnlyOfflineAction(viewModel, isChecked, null));
                }

                // Without this return, control would fall through into the default branch and cast
                // the MapSettingsFragment owner to ReportMenuFragment.
                return;
            }
            default: {
                ReportMenuFragment fragment = (ReportMenuFragment) owner;
                if (compoundButton.isPressed()) {
                    ReportMenuViewModel viewModel = fragment.getViewModel();
                    SimpleSyntaxExtensionsKt.intent(viewModel, true, new UpdateShowTotalsCoroutine(isChecked, null));
                }

            }
        }
    }
}
