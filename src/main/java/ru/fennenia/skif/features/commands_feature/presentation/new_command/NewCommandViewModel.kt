package ru.fennenia.skif.features.commands_feature.presentation.new_command

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.stateIn
import commands.CommandRepository
import com.github.terrakok.cicerone.Router
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.reduce
import org.orbitmvi.orbit.syntax.simple.repeatOnSubscription
import org.orbitmvi.orbit.viewmodel.container
import app.data.result.Result
import ru.fennenia.skif.model.ComplexField
import ru.fennenia.skif.model.QueryParams
import app.state.ListEvent
import app.state.NewCommandState
import coil.ImageLoader
import app.commands.newcommand.ClearSelectedCoroutine
import app.commands.newcommand.OnUnitClickCoroutine
import app.commands.newcommand.RemoveUnitCoroutine
import app.commands.newcommand.UnitsPagingCollector
import app.commands.newcommand.UpdateTerminalCoroutine
import app.commands.newcommand.copy
import app.commands.newcommand.updateParamValue
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import androidx.paging.PagingData
import ru.fennenia.skif.model.CheckedUnit
import ru.fennenia.skif.model.CommandParameter
import ru.fennenia.skif.model.SkifUnit

class NewCommandViewModel(
    @JvmField val repository: CommandRepository,
    private val imageLoader: ImageLoader
) : ViewModel(), ContainerHost<NewCommandState, ListEvent> {
    val firstQueryParams = MutableStateFlow(QueryParams())
    @JvmField val firstQueryParamsFlow = firstQueryParams.asStateFlow()

    val secondQueryParams = MutableStateFlow(QueryParams())
    @JvmField val secondQueryParamsFlow = secondQueryParams.asStateFlow()

    fun setFirstQuery(query: String) {
        // Only the query is replaced; the other parameters keep their current values.
        firstQueryParams.value = firstQueryParamsFlow.value.copy(query = query)
    }

    fun setSecondQuery(query: String) {
        secondQueryParams.value = secondQueryParamsFlow.value.copy(query = query)
    }

    private val newCommandContainer = container<NewCommandState, ListEvent>(NewCommandState()) {
        intent(registerIdling = true) {
            // Collection runs only while the container has subscribers and starts again on each
            // new subscription.
            repeatOnSubscription {
                // collectLatest cancels a getComplexFields call still running when new names
                // arrive, so only the latest names list reaches the state; a non-Success result
                // leaves the state unchanged.
                repository.getFilterNames().collectLatest { names ->
                    when (val result = repository.getComplexFields()) {
                        is Result.Success -> {
                            // Keeps the fields whose keys are among the filter names, in the names' order
                            val availableTerminals: ArrayList<ComplexField> = arrayListOf()
                            // Names with no matching key are skipped, a name listed twice adds its
                            // field twice, and find takes the first field with that key.
                            names.forEach { name ->
                                result.data.find { it.key == name }
                                    ?.let { availableTerminals.add(it) }
                            }
                            reduce {
                                // Copies the current state
                                state.copy(
                                    terminalTypes = availableTerminals
                                )
                            }
                        }

                        else -> {}
                    }
                }
            }
        }
    }
    override val container: Container<NewCommandState, ListEvent>
        get() = newCommandContainer

    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var helper: Router

    /** The router of the new-command flow, which opens the unit and template lists. */
    fun setRouter(router: Router) {
        helper = router
    }

    /** The units list's search text. */
    val query: StateFlow<String> = firstQueryParams
        .map { it.searchString }
        .stateIn(viewModelScope, SharingStarted.Eagerly, firstQueryParams.value.searchString)

    /** Filters the units list by name. */
    fun search(query: String) = setFirstQuery(query)

    /**
     * The active company's units matching the query and the chosen terminal type, each marked
     * when it is among the selected units; a new pager starts for each new query.
     */
    @Suppress("UNCHECKED_CAST")
    val units: Flow<PagingData<CheckedUnit>> = repository.getCommandsFlow()
        .flatMapLatest { companyId ->
            firstQueryParamsFlow.flatMapLatest {
                flow<Any?> { UnitsPagingCollector(this@NewCommandViewModel)(this, companyId.toString()) }
            }
        }
        .map { it as PagingData<CheckedUnit> }

    /** A unit was checked or unchecked in the units list. */
    fun onUnitChecked(checkedUnit: CheckedUnit) = intent(registerIdling = true) {
        OnUnitClickCoroutine(checkedUnit, this@NewCommandViewModel)(this)
    }

    /** Drops the chosen terminal type together with the selected units and template. */
    fun onClearTerminalClick() = intent(registerIdling = true) {
        ClearSelectedCoroutine()(this)
        UpdateTerminalCoroutine(null, this@NewCommandViewModel)(this)
    }

    /** The unit's chip was closed: the unit leaves the selection. */
    fun changeUnitSelection(unit: SkifUnit) = intent(registerIdling = true) {
        RemoveUnitCoroutine(unit)(this)
    }

    /** Keeps the text typed for one parameter of the chosen template. */
    fun updateParamValue(parameter: CommandParameter, value: String) = intent(registerIdling = true) {
        this.updateParamValue(parameter, value)
    }
}
