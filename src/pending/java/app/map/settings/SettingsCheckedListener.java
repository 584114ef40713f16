/*
 * One checked-change listener serves two screens, chosen by kind. Kind 0 drives the map settings
 * label toggle, and every other kind drives the units list show-all toggle. Kind 0 sends a
 * ShowLabelsAction intent to the map settings view model and logs an event. Other kinds log first
 * and then launch ShowAllOnMapCoroutine in the units list view model's scope.
 */
package app.map.settings;

import org.orbitmvi.orbit.syntax.simple.SimpleSyntaxExtensionsKt;

import android.widget.CompoundButton;

import androidx.fragment.app.Fragment;

import search.SearchKeys;

import androidx.lifecycle.ViewModelKt;

import search.SearchKeys;

import ui.units.ShowAllOnMapCoroutine;
import ui.units.UnitsListFragment;

import ru.fennenia.skif.features.home_feature.presentation.map_settings.MapSettingsViewModel;
import ru.fennenia.skif.features.units_feature.presentation.list.UnitsListViewModel;

public final class SettingsCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final int kind;
    public final Fragment owner;

    public SettingsCheckedListener(int kind, Fragment owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, final boolean isChecked) {
        switch (kind) {
            case 0: {
                // For kind 0 the owner must be a MapSettingsFragment, or this cast throws
                // ClassCastException.
                MapSettingsFragment fragment = (MapSettingsFragment) owner;
                // Acting only while the button is pressed ignores setChecked calls made in code,
                // such as when state is bound to the view. Those calls send no intent and log
                // nothing.
                if (compoundButton.isPressed()) {
                    MapSettingsViewModel viewModel = fragment.getViewModel();
                    SimpleSyntaxExtensionsKt.intent(viewModel, true, new ShowLabelsAction(viewModel, isChecked, null));
                    SearchKeys.logEvent(new SearchKeys.Key[]{new SearchKeys.Key.Name("show_units_labels_on_map"), new SearchKeys.Key.Value(String.valueOf(isChecked))});
                }

                return;
            }
            default: {
                // Every kind other than 0 requires the owner to be a UnitsListFragment.
                UnitsListFragment fragment = (UnitsListFragment) owner;
                if (compoundButton.isPressed()) {
                    SearchKeys.logEvent(new SearchKeys.Key[]{new SearchKeys.Key.Name("show_all_units"), new SearchKeys.Key.Value(String.valueOf(isChecked))});
                    UnitsListViewModel viewModel = fragment.getViewModel();
                    // Launching in viewModelScope ties the coroutine to the view model's lifetime,
                    // so it is cancelled when the view model is cleared.
                    kotlinx.coroutines.BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ShowAllOnMapCoroutine(viewModel, isChecked, null));
                }

            }
        }
    }
}
