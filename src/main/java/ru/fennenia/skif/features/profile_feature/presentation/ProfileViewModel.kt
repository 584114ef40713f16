package ru.fennenia.skif.features.profile_feature.presentation

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.session.photoUri
import billing.ProfileUseCase
import com.github.terrakok.cicerone.Router
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import navigation2.DetailsNavigator
import app.maps.ScreenMode
import domain.MainRepository
import ru.fennenia.skif.main_feature.data.repository.CompanyState
import ru.fennenia.skif.model.User

class ProfileViewModel(
    private val ProfileUseCase: ProfileUseCase,
    repository: MainRepository,
    val scope: DetailsNavigator,
    val rootRouter: Router,
) : ViewModel() {
    val userData: MutableLiveData<User> =  MutableLiveData<User>()
    /**
     * This is the same instance as userData, not a read-only copy.
     */
    val userDataExposed= userData
    /**
     * Eagerly starts collecting at construction, so the value is current before any UI subscribes.
     * A null companyState yields false.
     */
    val blockedState =repository.state.map {  it.companyState != null &&  it.companyState is CompanyState.Blocked }.distinctUntilChanged().stateIn(viewModelScope, SharingStarted.Eagerly, false)
    /**
     * The screen starts in MAIN_MODE.
     */
    val modeData: MutableLiveData<ScreenMode> = MutableLiveData<ScreenMode>(ScreenMode.MAIN_MODE)
    val modeDataExposed: MutableLiveData<ScreenMode> = modeData
    var flagChanged = false
    val photoUri = ProfileUseCase.repository.photoUri()

    /** The profile use case, for the profile coroutines. */
    val useCase: ProfileUseCase get() = ProfileUseCase

    /** True while a profile request (update, invite, logout) is running. */
    var loading = false

    /** The screen mode, under the names the profile screen's Java handlers read it by. */
    @JvmField
    val mode: MutableLiveData<ScreenMode> = modeData
    @JvmField
    val modeLiveData: MutableLiveData<ScreenMode> = modeDataExposed

    /** The profile use case as a field, for the profile screen's Java handlers. */
    @JvmField
    val profileUseCase: ProfileUseCase = ProfileUseCase
}
