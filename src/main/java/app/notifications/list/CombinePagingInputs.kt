/*
 * Pairs the text with the company, text first, both unchanged.
 */
package app.notifications.list

import ru.fennenia.skif.model.Company

class CombinePagingInputs {

    suspend operator fun invoke(text: String, company: Company): Pair<String, Company> = text to company
}
