/*
 * Keeps the user's profile and app preferences in a `DataStore<UserSettings>` protobuf store and
 * converts between the domain models (`User`, `MapState`, `TerminalState`) and their proto
 * counterparts. Each `update…` method is a suspend read-modify-write through `updateData`, so
 * concurrent writes are applied one after another against the latest stored value. Reading goes
 * the other way: `userFlow` maps every stored snapshot back to a `User`, replacing unset proto
 * fields with fixed fallbacks. Some fallbacks are the same numbers that `updateUserSettings`
 * writes as defaults, so the two directions agree on empty values.
 */
package app.billing

import android.content.Context
import android.util.Log
import androidx.datastore.core.DataStore
import app.maps.MapType
import app.proto.Availability
import app.proto.SubscriptionState
import com.google.android.gms.maps.model.LatLng
import geo.map.GeoPosition
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first

import logcat.logcat
import java.io.IOException
import ru.fennenia.skif.MapLatLng
import ru.fennenia.skif.Role
import ru.fennenia.skif.UserSettings
import ru.fennenia.skif.application.data.Server
import ru.fennenia.skif.application.data.ServersMessage
import ru.fennenia.skif.model.ApprovedAccount
import ru.fennenia.skif.model.BillInfo
import ru.fennenia.skif.model.BillingStatus
import ru.fennenia.skif.model.Company
import ru.fennenia.skif.model.ComplexField
import ru.fennenia.skif.model.Currency
import ru.fennenia.skif.model.MapState
import ru.fennenia.skif.model.PhoneState
import ru.fennenia.skif.model.Properties
import ru.fennenia.skif.model.Tariff
import ru.fennenia.skif.model.TerminalState
import ru.fennenia.skif.model.User
import ru.fennenia.skif.model.UserPhotoData
import search.SearchKeys
import org.joda.time.DateTime

class UserSettingsManager(context: Context) {

    /**
     * Public, so other code can read or write the same store; `userFlow` is derived from its
     * `data` flow.
     */
    val settingsStore: DataStore<UserSettings> = context.userSettingsStore

    @JvmField val userFlow: UserFlow = settingsStore.data.catch {
        if (it is IOException) {
            Log.e("fatal_error", "Error reading sort order preferences.", it)
            emit(UserSettings.getDefaultInstance())
        } else {
            throw it
        }
    }.let { UserFlow(it) }

    /**
     * Replaces the whole stored terminal state with a fresh builder rather than `toBuilder()`, so
     * every field comes from the argument. A null phone is stored as `""`.
     */
    suspend fun updateTerminalState(terminalState: TerminalState) {
        val settings = settingsStore.updateData { currentSettings ->
            currentSettings.toBuilder().setTerminalState(
                ru.fennenia.skif.TerminalState.newBuilder()
                    .setShareLocation(terminalState.shareLocation)
                    .setPhone(terminalState.phone ?: "")
                    .setServer(terminalState.server)
                    .setMinTimeInterval(terminalState.minTimeInterval)
                    .setMinDistance(terminalState.minDistance)
                    .setPhoneState(Availability.valueOf(terminalState.phoneState.name))
                    .build()
            ).build()
        }
        // `updateData` returns the settings as written, so this logs the stored result rather than
        // the argument.
        Log.d("fatal_error", "updateTerminalState: ${settings.terminalState}")
    }

    /**
     * Partial update: each null field of `mapState` keeps the stored value. For example, a
     * `MapState` carrying only `zoom = 12` changes `mapZoom` and leaves the type, position and
     * both corners as they were.
     */
    suspend fun updateUserMapState(mapState: MapState) {
        logcat("MAPSTATE") { "update to ${mapState.southWest} ${mapState.northEast}" }
        settingsStore.updateData { currentSettings ->
            currentSettings.toBuilder().setMapState(
                currentSettings.mapState.toBuilder().apply {
                    // `mapType` is stored by its `num`, not its name; `UserFlow` turns it back
                    // into an enum by matching `num`.
                    setMapType(mapState.mapType?.num ?: currentSettings.mapState.mapType)
                    setMapZoom(mapState.zoom ?: currentSettings.mapState.mapZoom)
                    setMapPosition(
                        mapState.position?.let { position ->
                            MapLatLng.newBuilder()
                                .setLatitude2(position.latitude)
                                .setLongitude2(position.longitude)
                                .build()
                        } ?: currentSettings.mapState.mapPosition
                    )
                    setSouthWest(
                        mapState.southWest?.let { corner ->
                            MapLatLng.newBuilder()
                                .setLatitude2(corner.lat)
                                .setLongitude2(corner.lon)
                                .build()
                        } ?: this.southWest
                    )
                    setNorthEast(
                        mapState.northEast?.let { corner ->
                            MapLatLng.newBuilder()
                                .setLatitude2(corner.lat)
                                .setLongitude2(corner.lon)
                                .build()
                        } ?: this.northEast
                    )
                }.build()
            ).build()
        }
    }

    /**
     * Only the password field changes; the value is stored exactly as given.
     */
    suspend fun updateUserPassword(password: String) {
        settingsStore.updateData { currentSettings ->
            currentSettings.toBuilder().setPassword(password).build()
        }
    }

    /** Stores [roles] (the company's roles from the server) in place of the stored ones. */
    suspend fun updateRoles(roles: List<ComplexField>) {
        // The `ComplexField` list is converted to `Role` protos before entering `updateData`, so
        // the transform passed to the store just applies the prepared updater. Null key, type or
        // value become empty strings.
        val updater = RolesUpdater(
            roles.map { role ->
                Role.newBuilder()
                    .setKey(role.key.orEmpty())
                    .setType(role.type.orEmpty())
                    .setValue(role.value.orEmpty())
                    .build()
            }
        )
        // `updateData` may run its transform more than once if it retries, which is fine here
        // because `updater` depends only on the prepared list and the current settings.
        settingsStore.updateData { currentSettings -> updater(currentSettings) }
    }

    suspend fun updateUserSettings(user: User) {
        Log.d("fatal_error", "toProtoUser: ${user.approvedAccounts}")
        // This builder starts from `newBuilder()`, not from the stored settings. Any missing user
        // field gets a fixed default here: map type `5`, zoom `5.0f`, `arDistance` `1000.0f`, and
        // fixed coordinates for the position and both corners.
        val settings = UserSettings.newBuilder()
            .setId(user.id)
            .setEmail(user.email)
            .setName(user.name ?: "")
            .setShowUnits(user.showUnits ?: false)
            .setShowGeoZones(user.showGeoZones ?: false)
            .setShowNotifications(user.showNotifications ?: false)
            .setMapState(
                ru.fennenia.skif.MapState.newBuilder()
                    .setMapType(user.mapState?.mapType?.num ?: 5)
                    .setMapPosition(
                        MapLatLng.newBuilder()
                            .setLatitude2(user.mapState?.position?.latitude ?: 55.751244)
                            .setLongitude2(user.mapState?.position?.longitude ?: 37.618423)
                            .build()
                    )
                    .setNorthEast(
                        MapLatLng.newBuilder()
                            .setLatitude2(user.mapState?.northEast?.lat ?: 56.021301)
                            .setLongitude2(user.mapState?.northEast?.lon ?: 38.924748)
                            .build()
                    )
                    .setSouthWest(
                        MapLatLng.newBuilder()
                            .setLatitude2(user.mapState?.southWest?.lat ?: 55.167773)
                            .setLongitude2(user.mapState?.southWest?.lon ?: 36.488530)
                            .build()
                    )
                    .setMapZoom(user.mapState?.zoom?.toFloat() ?: 5.0f)
                    .build()
            )
            .addAllCompanies(user.companies?.map { company ->
                ru.fennenia.skif.Company.newBuilder()
                    .setId(company.id)
                    .setName(company.name)
                    .build()
            }.orEmpty())
            .setPhotoUrl(user.photos?.firstOrNull()?.url ?: "")
            .setArDistance(user.arDistance ?: 1000.0f)
            .setRole(
                Role.newBuilder()
                    .setKey(user.role?.key.orEmpty())
                    .setType(user.role?.type.toString())
                    .setValue(user.role?.value.orEmpty())
                    .build()
            )
            .addAllApprovedAccounts(
                user.approvedAccounts?.map {
                    // Approved accounts are copied field by field; a null `approvedAccounts` list
                    // becomes an empty repeated field.
                    ru.fennenia.skif.ApprovedAccount.newBuilder()
                        .setType(it.type)
                        .setUserProviderId(it.userProviderId)
                        .build()
                }.orEmpty()
            )
            .setGeozoneDimensions(user.properties?.geozoneDimensions ?: "")
        // The server is only set when the user has one; `toProtoServer()` does the conversion.
        user.server?.let { settings.setServer(it.toProtoServer()) }
        // The billing info and, below, the terminal state are only added to the builder when the
        // user has an active company.
        user.activeCompany?.let { ac ->
            val bi = ac.billInfo?.let { bi ->
                ru.fennenia.skif.BillInfo.newBuilder().apply {
                    // Each billing field is set only when present, so an absent value keeps the
                    // proto default instead of failing on null.
                    bi.amount?.let { setAmount(it) }
                    bi.validFrom?.let { setValidFrom(it) }
                    bi.validTo?.let { setValidTo(it) }
                    bi.companyStatus?.let {
                        // The `when` covers every `BillingStatus` constant without an `else`, so
                        // adding a constant makes this stop compiling until it gets a
                        // `SubscriptionState` mapping.
                        setCompanyStatus(
                            when (it) {
                                BillingStatus.TRIAL -> SubscriptionState.TRIAL
                                BillingStatus.ACTIVE -> SubscriptionState.REGULAR
                                BillingStatus.BLOCKED -> SubscriptionState.STOPPED
                            }
                        )
                    }
                    // Tariff fields follow the same pattern: each one is set only if the domain
                    // value is non-null.
                    bi.tariff?.let { t ->
                        setTariff(ru.fennenia.skif.Tariff.newBuilder().apply {
                            t.units?.let { setUnits(t.units!!) }
                            t.price?.let { setPrice(t.price!!) }
                            t.total?.let { setTotal(t.total!!) }
                            t.length?.let { setLength(t.length!!) }
                        }.build())
                    }
                    bi.currency?.let { c ->
                        setCurrency(ru.fennenia.skif.Currency.newBuilder().apply {
                            c.code?.let { setCode(c.code!!) }
                        }.build())
                    }
                }.build()
            }
            // `setBilling` is applied only when `bi` was built, leaving the proto's default
            // `BillInfo` otherwise. `UserFlow` reads that default instance back as `billInfo =
            // null`.
            settings.setActiveCompany(
                ru.fennenia.skif.Company.newBuilder()
                    .setId(ac.id)
                    .setName(ac.name)
                    .also { builder -> bi?.let { builder.setBilling(it) } }
                    .build()
            )
            user.terminalState?.let { terminalState ->
                settings.setTerminalState(
                    ru.fennenia.skif.TerminalState.newBuilder()
                        .setShareLocation(terminalState.shareLocation)
                        .setPhone(terminalState.phone ?: "")
                        .setServer(terminalState.server)
                        .setMinTimeInterval(terminalState.minTimeInterval)
                        .setMinDistance(terminalState.minDistance)
                        .build()
                )
            }
        }
        // `protoUser` is a snapshot used only as a source of converted fields for the merge below.
        val protoUser: UserSettings = settings.build()
        Log.d("fatal_error", "toProtoUser: ${protoUser.approvedAccountsList}")
        // The server key is taken from the settings currently stored (`first()` suspends until the
        // store has emitted), so it reflects the server before this update, not `user.server`.
        SearchKeys.setUserProperties(
            SearchKeys.Key.UserId(user.id.toString()),
            SearchKeys.Key.CompanyId(user.activeCompany?.id.toString()),
            SearchKeys.Key.Server(settingsStore.data.first()?.server?.host + "  ")
        )
        // Merge rather than replace: only the identity, active company, role, companies, photo,
        // approved accounts and geozone dimensions are written. Every other stored field keeps its
        // current value. Lists are cleared before adding so they are replaced, not appended.
        settingsStore.updateData { currentSettings ->
            currentSettings.toBuilder()
                .setId(protoUser.id)
                .setEmail(protoUser.email)
                .setName(user.name ?: "")
                .apply {
                    // With no active company in `user`, the stored active company is kept instead
                    // of being overwritten by an empty one.
                    if (user.activeCompany != null)
                        setActiveCompany(protoUser.activeCompany)
                }
                .setRole(protoUser.role)
                .clearCompanies()
                .addAllCompanies(protoUser.companiesList)
                .setPhotoUrl(user.photos?.firstOrNull()?.url ?: "")
                .clearApprovedAccounts()
                .addAllApprovedAccounts(protoUser.approvedAccountsList)
                .setGeozoneDimensions(user.properties?.geozoneDimensions ?: "")
                .build()
        }
    }

    /**
     * A cold `Flow<User>`: each `collect` call collects `upstream` again and converts each
     * `UserSettings` emission to a `User` in order, one output per input.
     */
    class UserFlow(
        private val upstream: Flow<UserSettings>
    ) : Flow<User> {
        override suspend fun collect(collector: FlowCollector<User>) {
            upstream.collect { settings ->
                Log.d("fatal_error", "getUser manager")
                // Proto fields are never null, so "unset" is detected by comparing with default
                // instances or zero values and mapped to null or a fallback.
                val user = User(
                    id = settings.id,
                    email = settings.email,
                    activeCompany = Company(
                        id = settings.activeCompany.id,
                        name = settings.activeCompany.name,
                        billInfo = if (settings.activeCompany.billing == ru.fennenia.skif.BillInfo.getDefaultInstance())
                            null
                        else
                            settings.activeCompany.billing.let { bi ->
                                BillInfo(
                                    companyId = settings.activeCompany.id,
                                    amount = bi.amount,
                                    companyStatus = when (bi.companyStatus) {
                                        // Any `SubscriptionState` other than these three
                                        // (including an unset one) gives `companyStatus = null`.
                                        SubscriptionState.TRIAL -> BillingStatus.TRIAL
                                        SubscriptionState.REGULAR -> BillingStatus.ACTIVE
                                        SubscriptionState.STOPPED -> BillingStatus.BLOCKED
                                        else -> null
                                    },
                                    validTo = bi.validTo,
                                    validFrom = bi.validFrom,
                                    tariff = if (bi.tariff == ru.fennenia.skif.Tariff.getDefaultInstance()) null else
                                        Tariff(
                                            units = bi.tariff.units,
                                            price = bi.tariff.price,
                                            total = bi.tariff.total,
                                            length = bi.tariff.length
                                        ),
                                    currency = if (bi.currency == ru.fennenia.skif.Currency.getDefaultInstance()) null else
                                        Currency(bi.currency.code)
                                )
                            }
                    ),
                    role = settings.role.let { role ->
                        ComplexField(
                            key = role.key,
                            type = role.type,
                            value = role.value
                        )
                    },
                    roles = settings.rolesList.map { role ->
                        ComplexField(
                            key = role.key,
                            type = role.type,
                            value = role.value
                        )
                    },
                    companies = settings.companiesList.map {
                        // Stored companies are mapped to id, name and timezone only; other
                        // `Company` fields take their constructor defaults.
                        Company(
                            id = it.id,
                            name = it.name,
                            timezone = ComplexField(
                                key = it.timezone.key,
                                type = it.timezone.type,
                                value = it.timezone.value
                            ),
                        )
                    },
                    password = settings.password,
                    name = settings.name,
                    showUnits = settings.showUnits,
                    showGeoZones = settings.showGeoZones,
                    showNotifications = settings.showNotifications,
                    mapState = MapState(
                        mapType = MapType.values().firstOrNull { it.isVisible && it.num == settings.mapState.mapType }
                            ?: MapType.OSM,
                        zoom = settings.mapState.mapZoom,
                        position = LatLng(
                            settings.mapState.mapPosition.latitude,
                            settings.mapState.mapPosition.longitude,
                        ),
                        // An unset corner (0, 0) falls back to the default bounds
                        southWest = settings.mapState.run {
                            // Both coordinates must be exactly zero for the fallback, so a corner
                            // such as (0.0, 12.5) is kept as stored. The fallback values equal the
                            // south-west default written by `updateUserSettings`.
                            if (southWest.latitude == 0.0 && southWest.longitude == 0.0)
                                GeoPosition(55.167773, 36.488530)
                            else
                                GeoPosition(southWest.latitude, southWest.longitude)
                        },
                        northEast = settings.mapState.run {
                            // Same test for the north-east corner; its fallback likewise matches
                            // the default written by `updateUserSettings`.
                            if (northEast.latitude == 0.0 && northEast.longitude == 0.0)
                                GeoPosition(56.021301, 38.924748)
                            else
                                GeoPosition(northEast.latitude, northEast.longitude)
                        }
                    ),
                    photos = listOf(
                        UserPhotoData(
                            url = settings.photoUrl,
                        )
                    ),
                    arDistance = settings.arDistance,
                    server = settings.server.run {
                        // The message becomes null only when both title and text are blank.
                        // `msgLastRead` is rebuilt from stored epoch milliseconds through Joda
                        // `DateTime`, so a stored `0` gives the epoch.
                        Server(
                            message =
                            if (message.title.isNullOrBlank() && message.text.isNullOrBlank())
                                null
                            else ServersMessage(
                                title = settings.server.message.title,
                                text = settings.server.message.text
                            ),
                            name = name,
                            host = host,
                            port = port,
                            block = block,
                            msgLastRead = millisFromLastRead.run { DateTime(this) },
                        )
                    },
                    terminalState = settings.terminalState.run {
                        // A blank stored server falls back to a fixed host and port, and a zero
                        // `minTimeInterval` becomes 15. `phoneState` is converted by constant
                        // name, so each `Availability` name in use must exist in `PhoneState`.
                        TerminalState(
                            shareLocation = shareLocation,
                            phone = phone,
                            server = if (server.isNullOrBlank()) "tracker.example:9078" else server,
                            minTimeInterval = if (minTimeInterval == 0L) 15 else minTimeInterval,
                            minDistance = minDistance,
                            phoneState = PhoneState.valueOf(phoneState.name),
                        )
                    },
                    approvedAccounts = settings.approvedAccountsList?.map {
                        // `approvedAccountsList` from the proto is never null, so
                        // `approvedAccounts` is always a list, possibly empty.
                        ApprovedAccount(
                            userProviderId = it.userProviderId,
                            type = it.type
                        )
                    },
                    properties = Properties(
                        geozoneDimensions = settings.geozoneDimensions
                    )
                )
                // The `User` is emitted inside the upstream collector, so a slow downstream
                // collector delays reading the next stored snapshot.
                collector.emit(user)
            }
        }
    }
}
