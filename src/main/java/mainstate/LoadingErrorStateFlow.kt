package mainstate

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.map
import ru.fennenia.skif.main_feature.data.repository.CompanyState
import ru.fennenia.skif.main_feature.data.repository.MainAppState

/**
 * The company state of the main app state (for example a blocked company), null until the main
 * repository has set one. Each collect collects [upstream] anew.
 */
class LoadingErrorStateFlow(
    private val upstream: Flow<MainAppState>
) : Flow<CompanyState?> {
    override suspend fun collect(collector: FlowCollector<CompanyState?>) {
        upstream.map { it.companyState }.collect(collector)
    }
}
