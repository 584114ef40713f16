/*
 * Loads one template, whose id comes from the saved state, and exposes it as a state flow that
 * starts at null.
 */
package ru.fennenia.skif.features.reports_feature.presentation.menu.pick_table

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.stateIn
import app.data.template.TemplateId
import app.data.template.TemplateQueryHandler

internal class SelectTableViewModel(
    savedStateHandle: SavedStateHandle,
    templateQueryHandler: TemplateQueryHandler
) : ViewModel() {

    /**
     * Construction throws IllegalArgumentException when the saved state holds no id under this
     * key.
     */
    private val tamplateId = requireNotNull(savedStateHandle.get<String>(key = "key_tamplate_id"))
    /**
     * The load stays collected for 5000 ms after the last subscriber leaves, so a quick
     * re-subscription reuses it.
     */
    val uiState = templateQueryHandler.load(TemplateId(tamplateId)).stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(5000),
        initialValue = null
    )

}
