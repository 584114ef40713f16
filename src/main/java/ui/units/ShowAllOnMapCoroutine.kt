package ui.units

import ru.fennenia.skif.model.Company
import ru.fennenia.skif.features.units_feature.presentation.list.UnitsListViewModel

/**
 * Обработчик выбора чекбокса ПОД фильтрами (все юниты).
 * Определяет, будут ли все юниты показаны на карте.
 * @param show - показаны или скрыты
 */
class ShowAllOnMapCoroutine(
    private val model: UnitsListViewModel,
    private val show: Boolean
) {
    suspend operator fun invoke() {
        // fetchUnits runs only after this repository call returns without throwing.
        val unitId = (model.unitRepository.execute(Unit) as Company).id
        model.filterSource.fetchUnits(unitId, show)
    }
}
