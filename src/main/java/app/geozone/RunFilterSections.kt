/*
 * Builds the geozone filter sections by loading three lists of complex fields from the repository
 * in parallel and turning each into selectable items. Each list runs in its own async child of
 * coroutineScope, so a failure in one cancels the others and is rethrown from run.
 */
package app.geozone

import android.graphics.Color
import model.FilterSection
import model.FilterSection.ColorFilterSection
import model.FilterSection.ShapeFilterSection
import model.FilterSection.TypeFilterSection
import model.ColorItem
import model.ShapeItem
import model.TypeItem
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import ru.fennenia.skif.model.ComplexField

/**
 * Запускает корутину для получения данных для фильтрации
 * Получает форматированные списки данных (типы фигур, цвета, иконки) из репозитория,
 * создает на их основе объекты ShapeFilterSection, ColorFilterSection, TypeFilterSection
 */

class RunFilterSections(private val geoZoneFetcher: GeoZoneFetcher) {
    suspend fun run(): List<FilterSection> = coroutineScope {

        val asyncShapes: Deferred<List<ShapeItem>> = async {
            val unformattedList: Iterable<ComplexField> =
                geoZoneFetcher.repository.fetchComplexFields("geozone_type")
            // The field key becomes the item's unique key and its value the shown label, and every
            // item starts unselected.
            unformattedList.map { field ->
                ShapeItem(
                    value = field.value.toString(),
                    uniqueKey = field.key.toString(),
                    isSelected = false
                )
            }
        }
        val asyncColors: Deferred<List<ColorItem>> = async {
            val unformattedList: Iterable<ComplexField> =
                geoZoneFetcher.repository.fetchComplexFields("color_code")
            unformattedList.map { field ->
                ColorItem(
                    value = field.value.toString(),
                    color = Color.parseColor(
                        field.key.toString()
                    ),
                    isSelected = false
                )
            }
        }
        val asyncTypes: Deferred<List<TypeItem>> = async {
            val unformattedList: Iterable<ComplexField> =
                geoZoneFetcher.repository.fetchComplexFields("geo_icon")
            unformattedList.map { field ->
                TypeItem(
                    value = field.value.toString(),
                    ref = field.key.toString(),
                    isSelected = false
                )
            }
        }
        // The result order is always shape, colour, type, whichever fetch finishes first.
        listOf(
            ShapeFilterSection(asyncShapes.await()),
            ColorFilterSection(asyncColors.await()),
            TypeFilterSection(asyncTypes.await())
        )
    }
}
