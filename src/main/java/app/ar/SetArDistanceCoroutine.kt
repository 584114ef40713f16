package app.ar

import ru.fennenia.skif.features.ar_feature.presentation.ARViewModel

/**
 * Устанавливает видимое расстояние дополненной реальности
 * @param distance Новое расстояние на которое отображаются зоны
 * ViewModel: [ARViewModel]
 */

class SetArDistanceCoroutine(private val viewModel: ARViewModel, private val distance: Float) {
    /**
     * Passes the distance to the repository unchanged, with no range check here.
     */
    suspend fun run() {
        val repository = viewModel.arDistanceUseCase.repository
        repository.updateRadius(distance)
    }
}
