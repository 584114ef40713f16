/*
 * Asks the fragment's adapter, if there is one, to reload the template list.
 */
package app.ui.dialog

import ru.fennenia.skif.model.QueryParams

fun QueryParamsHandler(
    fragment: CommandsTemplatesFragment,
    queryParams: QueryParams
) {
    fragment.templatesAdapter?.refresh()
}
