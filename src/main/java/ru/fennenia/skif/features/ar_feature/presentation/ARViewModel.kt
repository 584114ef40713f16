package ru.fennenia.skif.features.ar_feature.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.ar.SetArDistanceCoroutine
import features.ar.domain.ARUseCase
import features.ar.domain.getPoints
import iconify.iconifyUnits
import coil.ImageLoader
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import ru.fennenia.skif.model.MapState
import ru.fennenia.skif.model.SkifUnit

/**
 * Loads the stored AR distance and map state once, then keeps the point list updated for the life
 * of the view model.
 */
class ARViewModel(
   private val repository: ARUseCase,
   private val imageLoader: ImageLoader
) : ViewModel() {

   private val modelState = MutableStateFlow<MapState?>(null)
   val modelFlow = modelState

   /**
    * Starts at 1000 until init replaces it with the stored AR distance.
    */
   private val distanceState = MutableStateFlow(1000f)
   val distance = distanceState

   private val pointsState = MutableStateFlow<List<SkifUnit>>(emptyList())
   val points = pointsState

   init {
      viewModelScope.launch {
         distanceState.value = repository.getARDistance().toFloat()
         modelState.value = repository.getMapState()
         // Collection lasts until the points flow completes, so any step placed after it would
         // wait; toList gives every emission its own list.
         repository.pointsRepository.getPoints()
            // attaches the icons loaded by the image loader to the points
            .iconifyUnits(imageLoader)
            .flowOn(Dispatchers.IO)
            .collectLatest { pointsState.value = it.toList() }
      }
   }

   /** The stored map state; null until loaded or when none is stored. */
   val mapState get() = modelFlow

   /** The AR distance shown on the slider. */
   val sliderValue get() = distance

   /** The use case that reads and stores the AR distance. */
   val arDistanceUseCase get() = repository

   /** Stores [value] as the new AR distance. */
   fun setArDistance(value: Float) {
      viewModelScope.launch { SetArDistanceCoroutine(this@ARViewModel, value).run() }
   }
}
