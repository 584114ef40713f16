/*
 * Runs a setup flow that starts from a scanned QR code. On creation it saves the server URL, then
 * loads unit types and dictionary items, plus categories for an authorized user, all in parallel,
 * and clears the loading flag once every load has finished. Screens read the lists through
 * StateFlows that show Loading until then. A user action then calls createUnit or createCompany;
 * each sends Loading and then Success or Error over one conflated event channel, and opens the
 * main screen on success. createCompany sends the shared form state, which the form steps replace
 * beforehand.
 */
package ru.fennenia.skif.features.create_object_feature.presentation

import android.util.Log
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.data.result.Result.Failure.HttpError
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import com.github.terrakok.cicerone.androidx.FragmentScreen
import app.data.result.Result as ApiResult
import app.prefs.PreferencesManager
import app.jalbevik.JalbeVikState
import app.jalbevik.Result
import app.repository2.ComplexFieldRepository
import com.github.terrakok.cicerone.Router
import ru.fennenia.skif.model.ErrorBody
import ru.fennenia.skif.model.ComplexField
import ru.fennenia.skif.model.Company
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import main.MainFragmentFactory
import app.billing.UserSettingsManager
import app.terminalsettings.showToast

class QrFlowViewModel(
    val savedStateHandle: SavedStateHandle,
    val repository: ComplexFieldRepository,
    private val preference: PreferencesManager,
    private val userSettingsManager: UserSettingsManager,
    val router: Router
) : ViewModel() {

    /**
     * checkNotNull throws IllegalStateException when the key is absent; _formState reads this
     * while the view model is being built, so a missing key makes construction fail.
     */
    val keyCode by lazy { checkNotNull(savedStateHandle.get<String>("key_code")) }

    /**
     * This is first read in the init coroutine, so a missing key throws there before any load
     * starts.
     */
    private val serverUrl by lazy { checkNotNull(savedStateHandle.get<String>("server_url_key")) }

    private val oldServerUrl by lazy { savedStateHandle.get<String>("old_server_url") }

    /**
     * Nullable, and only a true value turns on category loading; null and false both skip it.
     */
    val isAuthorized by lazy { savedStateHandle.get<Boolean>("is_authorized_key") }

    /**
     * This starts as true, so both result flows below report Loading until the init loads have all
     * finished.
     */
    private val _isLoading = MutableStateFlow(true)
    val isLoadingState = _isLoading.asStateFlow()

    /**
     * With CONFLATED, only the newest unread event is kept, so a slow collector can miss Loading
     * if Success replaces it. receiveAsFlow hands each event to only one collector.
     */
    val eventChannel = Channel<Result<Unit>>(Channel.CONFLATED)
    val events: Flow<Result<Unit>> = eventChannel.receiveAsFlow()

    private val _unitTypes = MutableStateFlow<List<ComplexField>>(emptyList())
    val unitTypesState = _unitTypes.asStateFlow()

    private val _categories = MutableStateFlow<List<Company>>(emptyList())
    val categoriesState = _categories.asStateFlow()

    private val _dictionaryItems = MutableStateFlow<List<ComplexField>>(emptyList())
    val dictionaryItemsState = _dictionaryItems.asStateFlow()

    /**
     * The form is seeded with the scanned key as its uuid.
     */
    private val _formState = MutableStateFlow(JalbeVikState(uuid = keyCode))
    val formStateFlow = _formState.asStateFlow()

    /** The form itself, which the form steps replace as they save their fields. */
    val formState: MutableStateFlow<JalbeVikState> get() = _formState

    /** The categories as a load result: Loading until the first loads finish, then the list. */
    val categoriesResultState: StateFlow<Result<List<Company>>> =
        combine(_isLoading, _categories) { loading, list ->
            if (loading) Result.Loading<List<Company>>() else Result.Success(list)
        }.stateIn(viewModelScope, SharingStarted.Eagerly, Result.Loading())

    /** The unit types as a load result: Loading until the first loads finish, then the list. */
    val unitTypesResultState: StateFlow<Result<List<ComplexField>>> =
        combine(_isLoading, _unitTypes) { loading, list ->
            if (loading) Result.Loading<List<ComplexField>>() else Result.Success(list)
        }.stateIn(viewModelScope, SharingStarted.Eagerly, Result.Loading())

    /**
     * This is a snapshot of the current value; it is empty until the init load fills it.
     */
    val categories: List<Company> get() = _categories.value

    val unitTypes: List<ComplexField> get() = _unitTypes.value

    /** The category (company) picked on the create screen, by id. */
    var selectedCategoryId: String? = null

    /** The unit type picked on the create screen, by its key. */
    var selectedUnitTypeId: String? = null

    /** The scanned QR key the new unit is bound to; null when the flow was opened without one. */
    val pendingQrKey: String? get() = savedStateHandle.get<String>("key_code")

    /** True while a request started by [createUnit] is running. */
    var isLoading: Boolean = false
        private set

    /**
     * Creates the unit [name] of type [unitTypeId] in company [categoryId] for the QR key [qrKey].
     * Sends Loading, then Success (and opens the main screen) or Error with the server message.
     */
    fun createUnit(name: String, categoryId: String, unitTypeId: String, qrKey: String) {
        // The coroutine is tied to viewModelScope, and the finally block clears isLoading even
        // after an exception or cancellation.
        viewModelScope.launch {
            isLoading = true
            try {
                eventChannel.send(Result.Loading())
                // This throws when unitTypeId matches none of the loaded types, for example before
                // the loads finish. Loading has already been sent at that point, so no Error event
                // follows it.
                val unitType = checkNotNull(_unitTypes.value.firstOrNull { it.key == unitTypeId })
                // Each of the three result kinds sends exactly one terminal event after the
                // Loading event.
                when (val result = repository.updateComplexField(name, unitType, categoryId, qrKey)) {
                    is ApiResult.Success -> {
                        eventChannel.send(Result.Success(Unit))
                        // Navigation happens only after Success has been queued on the channel.
                        router.navigateTo(FragmentScreen(null, true, MainFragmentFactory(10)))
                    }

                    is ApiResult.Failure.HttpError -> {
                        // The parsed error body's message is passed on to the screen as the Error
                        // text.
                        val body: ErrorBody = result.errorBody()
                        eventChannel.send(Result.Error(body.message))
                    }

                    is ApiResult.Failure.ExceptionError -> {
                        // The screen gets an Error with no message, and the message and cause go
                        // only to the log.
                        eventChannel.send(Result.Error())
                        Log.e("fatal_error", "createUnit: ${result.message}\n${result.cause}")
                    }
                }
            } finally {
                isLoading = false
            }
        }
    }

    /**
     * This is built by putting keyCode into a fixed template, so each QR key gets its own fallback
     * address.
     */
    val defaultEmail by lazy { "user$keyCode@company.example" }

    /** The scanned QR key; passed on when the user signs in with an existing account. */
    val roomId: StateFlow<String?> get() = savedStateHandle.getStateFlow("key_code", null)

    /** The server the QR code points at. */
    val serverDomain: StateFlow<String?> get() = savedStateHandle.getStateFlow("server_url_key", null)

    /**
     * A null or empty form email falls back to defaultEmail, and any non-empty email is used as
     * typed. contactEmail below follows the same rule.
     */
    val ownerEmail: String
        get() = formStateFlow.value.email.takeIf { !it.isNullOrEmpty() } ?: defaultEmail

    val contactEmail: String
        get() = formStateFlow.value.email.takeIf { !it.isNullOrEmpty() } ?: defaultEmail

    /**
     * saveBaseUrl is called before any load request is started.
     */
    init {
        viewModelScope.launch {
            preference.saveBaseUrl(serverUrl)
            // The list holds two or three Deferreds, and awaitAll suspends until all of them
            // finish. If any one throws, the launch fails, _isLoading stays true and both result
            // flows remain Loading.
            buildList<Deferred<Unit>> {
                add(async {
                    val unitTypesResult = repository.loadComplexFields()
                    when (unitTypesResult) {
                        is ApiResult.Success -> {
                            // A success with null data is stored as an empty list.
                            _unitTypes.value = unitTypesResult.data ?: emptyList()
                        }

                        is ApiResult.Failure.HttpError -> {
                            "error fetch unit types".showToast()
                        }

                        else -> Unit
                    }
                })
                add(async {
                    // Failures other than HttpError are dropped silently, and the list stays
                    // empty.
                    val dictionaryResult = repository.refreshComplexFields()
                    when (dictionaryResult) {
                        is ApiResult.Success -> {
                            _dictionaryItems.value = dictionaryResult.data ?: emptyList()
                        }

                        is ApiResult.Failure.HttpError -> {
                            "error fetch unit types".showToast()
                        }

                        else -> Unit
                    }
                })
                // Categories are only loaded for an authorized user
                if (isAuthorized == true) {
                    // first() suspends until the repository flow emits once, so a flow that never
                    // emits keeps the whole init in the loading state.
                    add(async {
                        _categories.emit(
                            repository.getComplexFieldFlow().first()
                        )
                    })
                }
            }.awaitAll()
            // This is reached only after every Deferred completes. A load that failed without
            // throwing leaves its list empty, and the result flows still turn into Success.
            _isLoading.value = false
        }
    }

    /** Saves the company step of the form and sends the registration (see SaveCompanyFieldsFlow). */
    fun saveCompanyFields(companyName: String?, userName: String?, timeZone: String?) {
        // this@QrFlowViewModel passes the view model itself, because a plain this inside launch
        // refers to the CoroutineScope.
        viewModelScope.launch { app.jalbevik.SaveCompanyFieldsFlow(this@QrFlowViewModel, companyName, userName, timeZone)() }
    }

    /**
     * This runs in the caller's coroutine, and unlike createUnit it does not set isLoading or use
     * try/finally. It sends whatever form snapshot is current when it is called.
     */
    suspend fun createCompany() {
        eventChannel.send(Result.Loading())
        val result = repository.sendComplexFieldValue(formStateFlow.value)
        when (result) {
            is ApiResult.Success -> {
                // The password is stored in user settings only when the server reports success and
                // the form holds a non-null password.
                formStateFlow.value.password?.let { newPassword ->
                    userSettingsManager.updateUserPassword(newPassword)
                }
                val url = result.data
                eventChannel.send(Result.Success(Unit))
                router.navigateTo(FragmentScreen(null, true, MainFragmentFactory(10)))
            }

            is ApiResult.Failure.HttpError -> {
                // As in createUnit, the server's error message is sent to the screen, while
                // exception details are only logged.
                val body: ErrorBody = result.errorBody()
                eventChannel.send(Result.Error(body.message))
            }

            is ApiResult.Failure.ExceptionError -> {
                eventChannel.send(
                    Result.Error()
                )
                Log.e("fatal_error", "createCompany: ${result.message}\n${result.cause}")
            }
        }
    }
}
