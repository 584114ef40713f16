package ru.fennenia.skif.main_feature.presentation

import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.billing.UserSettingsManager
import org.joda.time.DateTime
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import app.mainflow.UserServerFlowMapper
import app.map3.MapController
import app.report.ReportViewModel
import domain.MainRepository
import ru.fennenia.skif.application.data.Server
import ru.fennenia.skif.application.data.ServersMessage
import ru.fennenia.skif.main_feature.data.repository.CompanyState

class MainFlowViewModel(
    private val appRepository: MainRepository,
    val userSettingsManager: UserSettingsManager,
    val reportMenuStateHolder: ReportViewModel,
    val mapRepository: MapController
) : ViewModel() {
    private val _notificationsCount = MutableStateFlow(0)
    val notificationsCount: StateFlow<Int?> = _notificationsCount.asStateFlow()
    /**
     * A rendezvous channel: send suspends until a loadEvents collector takes the message, and each
     * message reaches only one collector.
     */
    private val loadChannel = Channel<ServersMessage>()
    val loadEvents: Flow<ServersMessage> = loadChannel.receiveAsFlow()

    /**
     * The init collector keeps this subscribed for the ViewModel's lifetime. The 5000 ms grace
     * period only matters once that stops.
     */
    val companyState: StateFlow<CompanyState?> =
        appRepository.companyFlow
            .stateIn(
                scope = viewModelScope,
                started = SharingStarted.WhileSubscribed(5000),
                initialValue = null
            )

    private val _isLoading = MutableStateFlow(false)

    val isLoading: StateFlow<Boolean?> = _isLoading.asStateFlow()

    private var loadJob: Job? = null

    init {
        viewModelScope.launch {
            launch {
                userSettingsManager.userFlow.collect(UserServerFlowMapper(object : FlowCollector<Server?> {
                    override suspend fun emit(it: Server?) {
                        val msg: ServersMessage? = it?.message
                        val lastRead: DateTime? = it?.msgLastRead
                        // True only when the last read time is before one day ago. For example, a
                        // message last read two days ago is sent again. A null last-read time
                        // counts as viewed, so that message is never sent.
                        val notViewed: Boolean =
                            lastRead?.let { it.compareTo(DateTime().minusDays(1)) < 0 } ?: false

                        if (msg != null && notViewed) {
                            loadChannel.send(msg)

                        }
                    }


                }))
            }
            launch {
                // collectLatest cancels a running handleBlockedCompany call if a newer company
                // state arrives first.
                companyState.collectLatest { companyState ->
                    when (companyState) {
                        is CompanyState.Blocked -> {
                            appRepository.handleBlockedCompany()
                        }

                        else -> {}
                    }
                }
            }
        }

    }

    /** The home tab; the main screen reports each return to it. */
    @JvmField
    val homeTab = HomeTab()

    /** The network is back: everything is loaded again (see [loadAll]). */
    fun onReconnected() {
        loadAll()
    }

    fun loadAll() {
        // Cancelling the previous job keeps repeated calls from stacking duplicate
        // notification-count collectors.
        loadJob?.cancel()
        loadJob = viewModelScope.launch {
            Log.d("fatal_error", "loadAll: ")
            launch {
                _isLoading.value = true
                Log.d("fatal_error", "loadAll: before")
                appRepository.loadAll(viewModelScope)
                Log.d("fatal_error", "loadAll: after")
                _isLoading.value = false
            }
            launch {
                appRepository.newNotificationsCount()
                    .collect {
                        Log.d("fatal_error", "onCreateView: $it")
                        _notificationsCount.value = it
                    }
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        // The report holder is passed in from outside, so its state is reset here.
        reportMenuStateHolder.reset()
    }
}
