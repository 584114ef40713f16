/*
 * Copies the entered account and unit fields into the view model's form, swapping the unit type
 * text for the matching loaded unit type. Unlike the company flow, it sends no request.
 */
package app.jalbevik

import ru.fennenia.skif.features.create_object_feature.presentation.QrFlowViewModel

class SaveFieldsFlow(
    private val viewModel: QrFlowViewModel,
    private val email: String?,
    private val password: String?,
    private val phone: String?,
    private val unitName: String?,
    private val unitType: String?,
) {
    suspend operator fun invoke() {
        // Fails with IllegalStateException when no loaded unit type has this value.
        val unitType =
            checkNotNull(viewModel.unitTypesState.value.firstOrNull { it.value == unitType })
        val form = viewModel.formStateFlow.value
        val newForm = form.copy(
            email = email ?: viewModel.defaultEmail,
            password = password,
            phone = phone,
            unitType = unitType,
            unitName = unitName,
        )
        viewModel.formState.value = newForm
    }
}
