/*
 * Fills the company name, user name and timezone into the view model's form. It writes the new
 * form to formState before calling createCompany.
 */
package app.jalbevik

import ru.fennenia.skif.features.create_object_feature.presentation.QrFlowViewModel

class SaveCompanyFieldsFlow(
    private val viewModel: QrFlowViewModel,
    private val companyName: String?,
    private val userName: String?,
    private val timezoneValue: String?
) {
    suspend operator fun invoke() {
        // Throws IllegalStateException when no dictionary item's value equals timezoneValue.
        val timezone =
            checkNotNull(viewModel.dictionaryItemsState.value.firstOrNull { it.value == timezoneValue })
        val form = viewModel.formStateFlow.value
        val newForm = form.copy(
            companyName = if (companyName.isNullOrBlank()) viewModel.ownerEmail else companyName,
            userName = if (userName.isNullOrBlank()) viewModel.contactEmail else userName,
            timezone = timezone
        )
        viewModel.formState.value = newForm
        viewModel.createCompany()
    }
}
