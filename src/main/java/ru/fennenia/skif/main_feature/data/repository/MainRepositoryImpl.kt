/*
 * Loads the main screen's data from the server and keeps local copies of it in the database,
 * mostly stored under the active company of the stored user. loadAll reruns a sequence of fetches
 * each time the network reports online. A successful units fetch opens the socket connection, and
 * socket messages come back through handleSocketMessage to update the database. Last points go
 * through a bounded channel into one batching writer, while socket jobs are restarted and
 * cancelled by a lifecycle observer on start and stop. Loading errors and the company's blocked
 * state are published through the shared state flow, which callers read as state.
 */
package ru.fennenia.skif.main_feature.data.repository

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.mplus.skif_ktz.R
import dagger.Binds
import dagger.Module
import domain.MainRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import logcat.logcat
import app.mapsettings.MapDataStoreManager
import com.github.terrakok.cicerone.Router
import app.network.NetworkStateSource
import app.data.api.RemoteDataSource
import app.report.ReportViewModel
import app.maps.getStringById
import app.data.result.Result
import app.billing.ServerUpdater
import app.billing.UserSettingsManager
import app.data2.DataModule
import app.data2.connectToSocket
import utils.chunked
import app.data.result.Result.Failure.HttpError
import kotlinx.coroutines.MainScope
import ru.fennenia.skif.application.data.ContextProvider
import ru.fennenia.skif.application.data.getString
import ru.fennenia.skif.data.database.LocalAppDatabase
import ru.fennenia.skif.data.database.geoZoneRepository
import ru.fennenia.skif.data.database.getNewNotificationsCount
import ru.fennenia.skif.data.database.removeAllUnitsFromMap
import ru.fennenia.skif.data.database.notificationRepository
import ru.fennenia.skif.data.database.unitRepository
import ru.fennenia.skif.main_feature.data.web_socket.LastPoint
import ru.fennenia.skif.main_feature.data.web_socket.LastPoints
import ru.fennenia.skif.main_feature.data.web_socket.NotificationMessage
import ru.fennenia.skif.main_feature.data.web_socket.NotifyMessage
import ru.fennenia.skif.main_feature.data.web_socket.WebSocketMessage
import ru.fennenia.skif.model.Command
import ru.fennenia.skif.model.ComplexField
import ru.fennenia.skif.model.ErrorBody
import ru.fennenia.skif.model.FieldsListRequest
import ru.fennenia.skif.model.GeoZone
import ru.fennenia.skif.model.IdHolder
import ru.fennenia.skif.model.PhoneState
import ru.fennenia.skif.model.ReportTemplate
import ru.fennenia.skif.model.TerminalConditionRequest
import ru.fennenia.skif.model.TerminalState
import ru.fennenia.skif.model.TerminalsListRequest
import ru.fennenia.skif.model.TerminalsListResponse
import ru.fennenia.skif.model.UnitFromServer
import ru.fennenia.skif.model.UnitsGroupsListResponse
import ru.fennenia.skif.model.UnitsListResponse
import ru.fennenia.skif.model.User

/**
 * Takes in repositories, settings stores, the network state source, the socket module, the router
 * and a lifecycle owner; it creates no dependency itself.
 */
class MainRepositoryImpl(
    private val remoteDataSource: RemoteDataSource,
    private val localDataBase: LocalAppDatabase,
    private val userSettingsManager: UserSettingsManager,
    private val mapDataStoreManager: MapDataStoreManager,
    private val appInteractor: NetworkStateSource,
    internal val socketService: DataModule,
    private val contextProvider: ContextProvider,
    internal val mainRouter: Router,
    private val lifecycleOwner: LifecycleOwner,
    private val reportMenuStateHolder: ReportViewModel,
    private val serversRepository: ServersRepository
) : MainRepository {

    /**
     * Dagger module that binds this implementation to MainRepository, so injecting the interface
     * yields this class.
     */
    @Module
    abstract class MainDataModule {
        @Binds
        abstract fun bindRepository(impl: MainRepositoryImpl): MainRepository
    }

    /**
     * Written only by handleErrors (loading errors) and checkCompanyState (company state); exposed
     * read-only as state.
     */
    private val _state = MutableStateFlow(MainAppState())
    /**
     * Holds at most 100 points; send suspends once it is full until the batching writer in
     * connectToSocket drains it, so a burst of socket points slows message handling instead of
     * growing memory.
     */
    private val lastPoints = Channel<LastPoint>(100)
    /**
     * Replaced on every connect and on lifecycle start, and set to null on stop, so null means no
     * socket is running.
     */
    var socketJob: Job? = null
    /**
     * Kept so a new loadAll call can cancel the previous run before starting its own.
     */
    private var loadAllJob: Job? = null
    private var lastPointsJob: Job? = null
    /**
     * Kept so the previous observer is removed before a new one is added, leaving one registered
     * observer per connection call.
     */
    private var socketObserver: DefaultLifecycleObserver? = null
    override val state = _state.asStateFlow()

    /**
     * apply returns the change result unchanged; the user is fetched again only on success, so the
     * stored user reflects the new company.
     */
    override suspend fun changeCompany(id: String): Result<Unit> {
        return remoteDataSource.api.changeCompany(id).apply {
            if (this is Result.Success) {
                remoteDataSource.getMe()
            }
        }
    }

    /**
     * Stores the signed-in server again as the server list gives it (its block flag and its
     * message); the time the message was last read stays. Nothing changes when the list can't be
     * fetched or doesn't hold that server.
     */
    private suspend fun refreshServer() {
        val user = userSettingsManager.userFlow.first()
        val current = user.server ?: return
        val listed = serversRepository.fetchServers(user.email.toString())
            ?.firstOrNull { it.host == current.host } ?: return
        userSettingsManager.settingsStore.updateData(ServerUpdater(listed.copy(msgLastRead = current.msgLastRead)))
    }

    /**
     * Turns off the notification, geozone and unit map layers, using the switch keys as they
     * stand.
     */
    override suspend fun disableMapSwithes() {
        mapDataStoreManager.updateMapSwitch("notification", false)
        mapDataStoreManager.updateMapSwitch("geozone", false)
        mapDataStoreManager.updateMapSwitch("unit", false)
    }

    override fun loadAll(coroutineScope: CoroutineScope) {
        //Не даем грузиться много
        loadAllJob?.cancel()
        loadAllJob = coroutineScope.launch {
            // The company state follows the stored user, which getMe below and the socket's
            // "users" and "bill_info" messages refresh.
            launch { userSettingsManager.userFlow.collect { user -> user.checkCompanyState() } }
            // Each true emission runs the whole chain below again in order, one suspending call
            // after another, while false emissions do nothing. The collect does not end on its
            // own, so this job lasts until loadAll is called again or the scope ends.
            appInteractor.observeOnline()
                .collect {
                    if (it) {
                        // A user whom the server asks for a new password gets the change password screen.
                        remoteDataSource.getMe().andIf { user -> if (user.needChangePassword) openActionDispatcher() }
                        unitsGroup()
                        getPhoneTerminal(
                            contextProvider.getString(R.string.id_company),
                            contextProvider.getString(R.string.phone)
                        )
                        // Units come after the user and group fetches; only a successful units
                        // fetch opens the socket.
                        units(coroutineScope, contextProvider.getString(R.string.id_company))
                        geoZones()
                        properties("event")
                        loadRoles(coroutineScope)
                        reportTemplates()
                        // Runs last, so a failure in an earlier step's side effects does not stop
                        // it; the earlier results are used only for their side effects.
                        refreshServer()
                    }
                }
        }
    }

    /**
     * Emits nothing until the user has an active company; distinctUntilChanged keeps the database
     * query from restarting on user updates that keep the same company, and flatMapLatest drops
     * the old company's count when the company changes.
     */
    override fun newNotificationsCount() = userSettingsManager.userFlow
        .map { user -> user.activeCompany?.id }
        .filterNotNull()
        .distinctUntilChanged()
        .flatMapLatest { id ->
            localDataBase.notificationRepository.getNewNotificationsCount(id)
        }

    override suspend fun removeAllUnitsFromMap() {
        // Without a stored user or active company this returns with no change.
        val id = userSettingsManager.userFlow.firstOrNull()?.activeCompany?.id ?: return
        localDataBase.unitRepository.removeAllUnitsFromMap(id, false)
    }

    /**
     * Bypasses handleErrors, so a failed terminal lookup leaves both the loading state and the
     * terminal state as they were. The phone is sent without its leading "+": "+123" becomes
     * "123", and a phone with no "+" is sent whole.
     */
    suspend fun getPhoneTerminal(idCompany: String, phone: String): Result<TerminalsListResponse> {
        return remoteDataSource.api.getTerminals(
            TerminalsListRequest(
                listOf(IdHolder(idCompany)),
                listOf(
                    TerminalConditionRequest(
                        value = phone.substringAfter("+")
                    )
                )
            )
        ).also { result ->
            if (result is Result.Success) {
                // Only the first returned terminal decides the state: none gives NOT_AVAILABLE,
                // isBlocked true gives BLOCKED, and false or null gives AVAILABLE.
                val phoneTerminal = result.value.list?.firstOrNull()
                val oldTerminalState = userSettingsManager.userFlow.firstOrNull()
                    ?.terminalState ?: TerminalState.default
                userSettingsManager.updateTerminalState(
                    oldTerminalState.copy(
                        phoneState = if (phoneTerminal == null) {
                            PhoneState.NOT_AVAILABLE
                        } else if (phoneTerminal.isBlocked == true) {
                            PhoneState.BLOCKED
                        } else {
                            PhoneState.AVAILABLE
                        }
                    )
                )
            }
        }
    }

    /**
     * Errors are published through handleErrors; the result is stored only for the "roles" key, so
     * the "event" call in loadAll stores nothing here.
     */
    suspend fun properties(property: String): Result<List<ComplexField>> {
        return handleErrors(remoteDataSource.api.getProperties(property)).also {
            if (it is Result.Success && property == "roles") {
                saveRoles(it.value)
            }
        }
    }

    /**
     * The template list replaces the active company's templates only when a company is set, but
     * each template's tables are replaced by template id either way; a template with null tables
     * keeps its stored tables.
     */
    suspend fun reportTemplates(): Result<List<ReportTemplate>> {
        return handleErrors(remoteDataSource.api.getReportTemplates()).also { result ->
            if (result is Result.Success) {
                userSettingsManager.userFlow.firstOrNull()?.activeCompany?.id?.let { id ->
                    localDataBase.reportTemplateDao().replaceForCompany(id, result.value)
                }
                result.value.forEach { reportTemplate ->
                    reportTemplate.templateTables?.let {
                        localDataBase.templateDao().replaceTemplates(reportTemplate.id, it)
                    }
                }
            }
        }
    }

    private suspend fun saveRoles(roles: List<ComplexField>) {
        userSettingsManager.updateRoles(roles)
    }

    /**
     * Asks only for the listed fields. On success the units are stored under the active company
     * read from the stored user, while idCompany is passed only to the socket connection.
     */
    suspend fun units(
        coroutineScope: CoroutineScope,
        idCompany: String
    ): Result<UnitsListResponse> {
        return handleErrors(remoteDataSource.api.getUnits(
            FieldsListRequest(
                listOf("id",
                    "name",
                    "imei",
                    "icon",
                    "company_id",
                    "phonenumber",
                    "phonenumber2",
                    "type.type",
                    "type.value",
                    "terminal_type.type",
                    "terminal_type.value",
                    "custom_fields.video_device_name",
                    "custom_fields.video_device_id",
                    "custom_fields.video_cameras",
                )
            )
        )).also {
            if (it is Result.Success) {
                userSettingsManager.userFlow.firstOrNull()?.activeCompany?.id?.let { companyId ->
                    it.value.list?.let { units ->
                        localDataBase.unitRepository.saveUnitsForCompany(companyId, units)
                    }
                }
                // Called on any success, even when the list is null or no company is set, so the
                // socket opens whenever the units request succeeds.
                connectToSocket(coroutineScope, idCompany)
            }
        }
    }

    /**
     * Groups replace the company's stored groups only when both an active company and a non-null
     * list exist; otherwise the result is just returned.
     */
    suspend fun unitsGroup(): Result<UnitsGroupsListResponse> {
        return handleErrors(remoteDataSource.api.getUnitsGroups(
            FieldsListRequest(listOf("id", "name", "company_id", "units.id"))
        )).also {
            if (it is Result.Success) {
                val list = it.value.list
                userSettingsManager.userFlow.firstOrNull()?.activeCompany?.id?.let { id ->
                    if (list != null) {
                        localDataBase.unitsGroupDao().replaceAllForCompany(id, list)
                    }
                }
            }
        }
    }

    /**
     * On success the zones are saved under the active company; with no company set nothing is
     * stored.
     */
    suspend fun geoZones(): Result<List<GeoZone>> {
        return handleErrors(remoteDataSource.api.getGeoZones()).also {
            if (it is Result.Success) {
                userSettingsManager.userFlow.firstOrNull()?.activeCompany?.id?.let { id ->
                    localDataBase.geoZoneRepository.saveGeoZones(id, it.value)
                }
            }
        }
    }

    private suspend fun connectToSocket(coroutineScope: CoroutineScope, idCompany: String) {
        // Last points are written to the database in batches of up to 500 or every 3 seconds
        if (lastPointsJob?.isActive != true) lastPointsJob = lastPoints.chunked(500, 3000L)
            .onEach {
                // Empty batches are skipped without a database write.
                if (it.isNotEmpty()) {
                    logcat { "Update last points ${it.size}" }
                    localDataBase.unitRepository.saveLastPoints(it)
                }
            }
            .flowOn(Dispatchers.IO)
            .launchIn(coroutineScope)
        // Cancelling first keeps at most one socket job held in socketJob.
        socketJob?.cancel()
        socketJob = getSocketJob(coroutineScope, idCompany)
        // The observer is added from the main scope because the lifecycle registry expects
        // observer changes on the main thread. If the owner is already started when it is added,
        // onStart is delivered at once and replaces the job created just above.
        MainScope().launch {
            socketObserver?.let { lifecycleOwner.lifecycle.removeObserver(it) }
            lifecycleOwner.lifecycle.addObserver(
                object : DefaultLifecycleObserver {
                    override fun onStart(owner: LifecycleOwner) {
                        socketJob?.cancel()
                        socketJob = getSocketJob(coroutineScope, idCompany)
                    }

                    override fun onStop(owner: LifecycleOwner) {
                        socketJob?.cancel()
                        socketJob = null
                    }
                }.also { socketObserver = it })
        }
    }

    /**
     * Point messages only enter the channel and are written later in batches; notification
     * messages are saved straight away on the IO dispatcher.
     */
    suspend fun handleSocketMessage(message: WebSocketMessage) {
        when (message) {
            is LastPoint -> {
                lastPoints.send(message)
            }

            is LastPoints -> {
                message.list?.forEach {
                    lastPoints.send(it)
                }
            }

            is NotificationMessage -> {
                withContext(Dispatchers.IO) {
                    localDataBase.notificationRepository.saveNotificationsFromServer(message.notifications)
                }
            }

            is NotifyMessage -> {
                logcat { "Notify message is $message" }
                // For units, geozones and commands, PUT, POST and PATCH fetch the object again by
                // id and save it, while DELETE removes it locally. Messages without an id, and
                // unknown objects or operations, are ignored.
                when (message.objects) {
                    "units" -> {
                        when (message.operation) {
                            "PUT", "POST", "PATCH" -> {
                                message.id?.let { updateUnit(it) }
                            }
                            "DELETE" -> message.id?.let {
                                localDataBase.unitRepository.clearUnitData(it)
                            }
                        }
                    }

                    "geozones" -> {
                        when (message.operation) {
                            "PUT", "POST", "PATCH" -> {
                                message.id?.let { updateGeoZone(it) }
                            }

                            "DELETE" -> {
                                message.id?.let {
                                    localDataBase.geoZoneRepository.clearGeoZones(it)
                                }
                            }
                        }
                    }

                    "commands" -> {
                        when (message.operation) {
                            "PUT", "POST", "PATCH" -> {
                                message.id?.let { updateCommand(it) }
                            }
                            "DELETE" -> message.id?.let {
                                localDataBase.commandDao().deleteById(it)
                            }
                        }
                    }

                    "users" -> {
                        // A user change triggers a refetch only when it concerns the signed-in
                        // user; bill_info below refetches on every message.
                        val isMe = isMe(message.id)
                        if (isMe) {
                            remoteDataSource.getMe()
                        }
                    }

                    "bill_info" -> {
                        remoteDataSource.getMe()
                    }
                }
            }
        }
    }

    /**
     * False for a null id, a missing stored id or a blank stored id; otherwise true only when the
     * ids match exactly.
     */
    private suspend fun isMe(id: String?): Boolean {
        return if (id == null) return false
        else {
            val myId = userSettingsManager.userFlow.first().id ?: return false
            return id == myId && myId.isNotBlank()
        }
    }

    /**
     * Unlike the list loaders, these single-object refetches skip handleErrors, so a failure
     * changes neither the state nor the database and is only returned.
     */
    private suspend fun updateUnit(id: String): Result<UnitFromServer> {
        val result = remoteDataSource.api.getUnit(id)
        when (result) {
            is Result.Failure -> {}
            is Result.Success -> localDataBase.unitRepository.saveUnit(result.value)
        }
        return result
    }

    private suspend fun updateGeoZone(id: String): Result<GeoZone?> {
        val result = remoteDataSource.api.getGeoZone(id)
        when (result) {
            is Result.Failure -> {}
            is Result.Success -> result.value?.let { localDataBase.geoZoneRepository.saveGeoZone(it) }
        }
        return result
    }

    private suspend fun updateCommand(id: String): Result<Command> {
        val result = remoteDataSource.api.getCommand(id)
        when (result) {
            is Result.Failure -> {}
            is Result.Success -> localDataBase.commandDao().insert(result.value)
        }
        return result
    }

    /**
     * distinctUntilChanged keeps repeated equal online values from reconnecting; flatMapLatest
     * cancels the previous connection flow whenever the status flips and passes the new status and
     * this repository to the socket module.
     */
    fun getSocketJob(coroutineScope: CoroutineScope, idCompany: String): Job {
        return appInteractor.observeOnline()
            .distinctUntilChanged()
            .flatMapLatest { isOnline ->
                socketService.connectToSocket(isOnline, this, idCompany)
            }
            .flowOn(Dispatchers.IO)
            .launchIn(coroutineScope)
    }

    /**
     * Returns the result it was given, so callers can chain on it. Only HttpError and
     * ExceptionError change the state; success and other failures pass through silently.
     */
    private suspend fun <T> handleErrors(result: Result<T>): Result<T> {
        if (result is Result.Failure.HttpError) {
            result.errorBody<ErrorBody>().also { error ->
                _state.update {
                    it.copy(
                        loadingState = LoadingState.Error(
                            error.message,
                            null,
                            error.code ?: 0,
                        )
                    )
                }
            }
        }
        if (result is Result.Failure.ExceptionError) {
            _state.update {
                it.copy(
                    loadingState = LoadingState.Error(result.message, result.cause)
                )
            }
        }
        return result
    }

    /**
     * Runs for each user emission collected in loadAll, so the published company state follows the
     * stored user.
     */
    private fun User.checkCompanyState() {
        val company = activeCompany
        _state.update {
            it.copy(
                companyState = if (isBlocked()) {
                    CompanyState.Blocked(
                        company?.name ?: getStringById(R.string.title_company),
                        //Если опдписка исчерпана, то нужен платеж
                        (company?.billInfo?.tariff?.price ?: 0) > 0
                    )
                } else {
                    CompanyState.Active
                }
            )
        }
    }

}
