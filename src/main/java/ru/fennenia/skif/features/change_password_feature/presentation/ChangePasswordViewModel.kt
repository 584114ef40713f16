package ru.fennenia.skif.features.change_password_feature.presentation

import androidx.lifecycle.ViewModel
import com.github.terrakok.cicerone.Router
import wrapper.ComponentHolder

/**
 * No body; the screen's helpers use both dependencies directly.
 */
class ChangePasswordViewModel(
   val useCase: ComponentHolder,
   @JvmField val router: Router
) : ViewModel()
