package unitstate

import java.util.Date
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import ru.fennenia.skif.features.units_feature.presentation.details.UnitBottomSheetViewModel

/**
 * Launched when a period is picked on the unit card: loads the unit's track for that period (see
 * [UnitBottomSheetViewModel.loadTrack]). The continuation argument is unused (the form the Java
 * caller passes).
 */
class LoadLastPointsCoroutine(
    private val viewModel: UnitBottomSheetViewModel,
    private val dateFrom: Date,
    private val dateTo: Date,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.loadTrack(dateFrom, dateTo)
    }
}
