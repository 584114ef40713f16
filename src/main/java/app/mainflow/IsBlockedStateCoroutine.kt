/*
 * Suspending entry point that passes a company state to the fragment's blocked-dialog handling.
 */
package app.mainflow

import ru.fennenia.skif.main_feature.data.repository.CompanyState

internal suspend fun MainFlowFragment.isBlockedStateCoroutine(state: CompanyState?) {
    handleIsBlockedState(state)
}
