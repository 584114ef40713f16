package ru.fennenia.skif.features.change_password_feature.presentation

import androidx.lifecycle.ViewModel
import com.github.terrakok.cicerone.Router
import wrapper.ComponentHolder

/**
 * No body; both dependencies are kept only as private properties.
 */
class ChangePasswordViewModel(
   private val useCase: ComponentHolder,
   private val router: Router
) : ViewModel()
