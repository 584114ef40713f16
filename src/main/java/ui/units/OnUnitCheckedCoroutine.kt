package ui.units

import ru.fennenia.skif.features.units_feature.presentation.list.UnitsListViewModel

/**
 * Обработчик выбора одного чекбокса РЯДОМ с юнитом.
 * Определяет, будет ли юнит показан на карте.
 * @param id ИД юнита, состояние которого изменилось
 * @param checked - показан или скрыт
 */
class OnUnitCheckedCoroutine(
    private val model: UnitsListViewModel,
    private val id: String,
    private val checked: Boolean
) {
    suspend operator fun invoke() {
        // The id and flag are fixed at construction, so each checkbox change needs a new instance.
        model.filterSource.refreshUnits(id, checked)
    }
}
