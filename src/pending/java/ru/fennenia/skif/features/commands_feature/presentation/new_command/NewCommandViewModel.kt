package ru.fennenia.skif.features.commands_feature.presentation.new_command

import androidx.lifecycle.ViewModel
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

class NewCommandViewModel(
    private val repository: CommandRepository,
    private val imageLoader: ImageLoader
) : ViewModel(), ContainerHost<NewCommandState, ListEvent> {
    private val firstQueryParams = MutableStateFlow(QueryParams())
    val firstQueryParamsFlow = firstQueryParams.asStateFlow()

    private val secondQueryParams = MutableStateFlow(QueryParams())
    val secondQueryParamsFlow = secondQueryParams.asStateFlow()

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
                                // Copies the state handed to onCreate
                                it.copy(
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
}
