/*
 * Stores a new table page size in preferences: invoke hands a PageSizeEditor to updatePreferences,
 * which applies it to the mutable preferences so that tablePageSizeKey is set to size.
 */
package app.reports.tableflow

import app.prefs.PreferencesManager
import androidx.datastore.preferences.core.MutablePreferences
import ru.fennenia.skif.features.reports_feature.presentation.report.table_report.TableFlowViewModel

class UpdatePageSizeAction(
    private val viewModel: TableFlowViewModel,
    private val size: Int
) {

    private class PageSizeEditor(
        private val size: Int
    ) : (MutablePreferences) -> Unit {

        override fun invoke(preferences: MutablePreferences) {
            preferences.set(PreferencesManager.tablePageSizeKey, size)
        }
    }

    suspend operator fun invoke() {
        viewModel.preferencesManager.updatePreferences(
            callbackFunc = PageSizeEditor(size)
        )
    }
}
