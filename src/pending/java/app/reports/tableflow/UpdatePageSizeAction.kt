package app.reports.tableflow

import app.prefs.PreferencesManager
import e4.a_2
import ru.fennenia.skif.features.reports_feature.presentation.report.table_report.TableFlowViewModel

class UpdatePageSizeAction(
    private val viewModel: TableFlowViewModel,
    private val size: Int
) {

    /**
     * Captures size for the edit that is applied under PreferencesManager.pageSizeKey during
     * updatePreferences.
     */
    private class PageSizeEditor(
        private val size: Int
    ) : (a_2) -> Unit {

        override fun invoke(preferences: a_2) {
            preferences.d(PreferencesManager.pageSizeKey, size)
        }
    }

    suspend operator fun invoke() {
        viewModel.preferencesManager.updatePreferences(
            edit = PageSizeEditor(size)
        )
    }
}
