package ru.fennenia.skif.features.terminal_feature.presentation.main

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import javax.inject.Inject
import org.orbitmvi.orbit.ContainerHost
import navigation2.DetailsNavigator
import ru.fennenia.skif.model.TerminalState
import app.billing.UserSettingsManager
import org.orbitmvi.orbit.viewmodel.container
import terminal.TerminalRepository
import app.terminal.TerminalStateObserver2
import android.content.Intent
import androidx.core.content.ContextCompat
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import app.terminal.ClearDataAction
import app.terminal.TerminalPagingSourceFactory
import app.terminal.startMonitoring
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import org.orbitmvi.orbit.syntax.simple.intent
import ru.fennenia.skif.application.Application
import ru.fennenia.skif.features.terminal_feature.services.TerminalService
import ru.fennenia.skif.model.TerminalData

class TerminalMainViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    val userSettingsManager: UserSettingsManager,
    val repository: TerminalRepository,
    val router: DetailsNavigator,
) : ViewModel(), ContainerHost<TerminalState, Nothing> {

    /**
     * The observer gets this view model itself, so it reaches the repository, router and settings
     * through these public properties.
     */
    override val container = container<TerminalState, Nothing>(
        initialState = TerminalState.default,
        savedStateHandle = savedStateHandle,
        onCreate = TerminalStateObserver2(this),
    )

    /** The screen state as it changes. */
    val state: StateFlow<TerminalState> get() = container.stateFlow

    /** The points stored for the terminal's phone, kept for the life of the view model. */
    val pagingFlow: Flow<PagingData<TerminalData>> =
        Pager(PagingConfig(pageSize = 15), null, TerminalPagingSourceFactory(this)).flow
            .cachedIn(viewModelScope)

    /** Deletes the points stored for the terminal's phone (the list empties itself). */
    fun clearCache() {
        viewModelScope.launch { ClearDataAction(this@TerminalMainViewModel)() }
    }

    /**
     * Turns sharing on and starts the tracking service in SOS mode: a point marked as an alert is
     * sent at once, then tracking goes on as usual.
     */
    fun onSosClick() {
        intent(registerIdling = true) { startMonitoring(this@TerminalMainViewModel, true) }
        val context = Application.context
        val intent = Intent(context, TerminalService::class.java).apply { action = "sos" }
        ContextCompat.startForegroundService(context, intent)
    }
}
