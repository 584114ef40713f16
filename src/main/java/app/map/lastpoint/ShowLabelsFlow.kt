package app.map.lastpoint

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import ru.fennenia.skif.model.MapSwitchModel

/**
 * Поток обозначений меток. Каждое значение показывает, отображать ли названия юнитов. Поток не кеширует свое значение.
 */
class ShowLabelsFlow(upstream: Flow<MapSwitchModel>): Flow<Boolean> by upstream.map<MapSwitchModel, Boolean>(transform = { it.showUnitsLabels })
