package app.welbenia

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import app.maps.setOnDebouncedClickListener
import by.kirich1409.viewbindingdelegate.viewBinding
import uistate.ContentProvider
import app.navigation.QrScannerFragmentFactory
import com.github.terrakok.cicerone.androidx.FragmentScreen
import com.github.terrakok.cicerone.Router
import ru.fennenia.skif.databinding.FragmentQrQuestionBinding
import ru.fennenia.skif.features.create_object_feature.presentation.QrFlowViewModel
import search.SearchKeys
import lambdas.UpdateUnitCallable


/**
 * Вопрос «Есть ли у вас аккаунт?»
 *
 * Два варианта:
 * - Есть аккаунт → экран входа с данными из QrFlowViewModel
 * - Нет аккаунта → экран нового пользователя через роутер родительского фрагмента
 */
class QrQuestionFragment : BaseQrQuestionFragment() {

    private val binding by viewBinding(FragmentQrQuestionBinding::bind)
    /**
     * Scoped to the parent fragment, so it shares roomId and serverDomain with the other QR flow
     * screens.
     */
    private val viewModel: QrFlowViewModel by viewModels(ownerProducer = { requireParentFragment() })
    /**
     * Lazy because the parent exists only once attached; the parent must implement ContentProvider.
     */
    private val localRouter: Router by lazy { (requireParentFragment() as ContentProvider).content }

    /**
     * Must be set before "have login" is tapped, or reading it throws.
     */
    lateinit var router: Router

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        SearchKeys.logEvent(SearchKeys.Key.ScreenName("QrQuestionFragment"))

        // The 500 ms debounce stops a double tap pushing two back stack entries.
        binding.btnNewUser.setOnDebouncedClickListener(500L) {
            localRouter.navigateTo(FragmentScreen(null, true, UpdateUnitCallable(24)))
        }

        binding.btnHaveLogin.setOnDebouncedClickListener(500L) {
            // Read at click time, so values set after the view was created are used.
            val roomId = viewModel.roomId.value
            val serverDomain = viewModel.serverDomain.value
            router.navigateTo(FragmentScreen(null, true, QrScannerFragmentFactory(roomId, serverDomain, true)))
        }
    }
}
