/*
 * Holds state for choosing a company. It holds the session's user flow, wrapped in CompanyFlow,
 * reduced to changed values and turned into LiveData. It also holds two Boolean MutableStateFlow
 * flags, both starting false.
 */
package ru.fennenia.skif.features.profile_feature.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map
import billing.BillingRepositoryHolder
import billing.CompanyFlow
import com.github.terrakok.cicerone.Router
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged

class SelectCompanyViewModel(
    val session: BillingRepositoryHolder ,
    val router: Router
) : ViewModel() {

    /**
     * asLiveData collects the flow only while the LiveData has an active observer.
     */
    val userLiveData = CompanyFlow(session.repository.userFlow).distinctUntilChanged().asLiveData()
    val selectionEnabled =  MutableStateFlow( false )

    init {  selectionEnabled.asStateFlow() }

    /** The user's companies, the active one first. */
    val companies = userLiveData.map { it.list }

    /** True while the active company is being switched. */
    val loading = MutableStateFlow(false)
}
