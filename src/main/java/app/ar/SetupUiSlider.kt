/*
 * Mirrors the view model's slider value onto the slider and the map bounds.
 */
package app.ar

import kotlinx.coroutines.flow.collectLatest

class SetupUiSlider(private val fragment: ARFragment,) {
    suspend fun setupUi() {
        fragment.viewModel.sliderValue.collectLatest { value ->
            updateSlider(value)
        }
    }

    private fun updateSlider(value: Float) {
        fragment.binding.slider.apply {
            // A value outside the slider's range is dropped, leaving both the slider and the
            // bounds unchanged.
            value.takeIf { it in valueFrom..valueTo }?.let { newValue ->
                fragment.updateMapBounds(fragment.lastLocation, newValue)
                this.value = newValue
            }
        }
    }
}
