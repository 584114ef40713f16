/*
 * Exposes the user's bill info and billing history to the billing screen. billInfo comes from the
 * repository's user flow, and any emitted value that fails isBillInfoValid sends a BillingInfo
 * navigation event through eventSender. uiState shares the history flow in viewModelScope.
 */
package ru.fennenia.skif.features.profile_feature.presentation.billing

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.billing.UserSettingsManager
import app.session.userFlow
import billing.BillingHistoryRepository
import billing.billInfoUserFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import navigation2.DetailsNavigator
import navigation2.navigate
import ru.fennenia.skif.model.BillInfo
import ru.fennenia.skif.model.isBillInfoValid
import utils.shareInScope

class BillingViewModel(
    val session: BillingHistoryRepository,
    val userSettingsManager: UserSettingsManager,
    val eventSender: DetailsNavigator
) : ViewModel() {

    // Opens the billing info screen whenever the received bill info is not valid
    val billInfo: StateFlow<BillInfo?> = session.repository.userFlow().billInfoUserFlow()
        .onEach { billInfo ->
            if (!billInfo.isBillInfoValid()) {
                eventSender.navigate(BillingInfo())
            }
        }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), null)

    val uiState = session.historyFlow.shareInScope(viewModelScope)
}
