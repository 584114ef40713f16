/*
 * Single host activity that wires screen navigation, in-app updates and start-up work. Cicerone
 * commands reach the fragment container only between onResume, which attaches the fade-animated
 * navigator, and onPause, which detaches it. On first creation it starts watching the Play update
 * flow and keeps the update manager in pendingSession, which onResume queries and the snackbar's
 * restart action completes. handleDynamicLink runs at most once per resume cycle, guarded by an
 * atomic flag that onResume clears, and asks the view model to set up the start screen only while
 * a LoadingFragment fills the container.
 */
package ru.fennenia.skif.application.activity

import android.content.Intent
import android.os.Bundle
import android.util.Log
import androidx.activity.viewModels
import androidx.core.view.WindowCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import app.activity.InjectableActivity
import by.kirich1409.viewbindingdelegate.viewBinding
import com.github.terrakok.cicerone.NavigatorHolder
import com.github.terrakok.cicerone.Router
import com.github.terrakok.cicerone.androidx.AppNavigator
import com.google.android.material.snackbar.Snackbar
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.ktx.AppUpdateResult
import com.google.android.play.core.ktx.requestUpdateFlow
import com.google.android.play.core.tasks.OnSuccessListener
import com.mplus.skif_ktz.R
import dagger.hilt.android.AndroidEntryPoint
import dev.chrisbanes.insetter.applyInsetter
import extensions.isBackAllowed
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import logcat.logcat
import org.osmdroid.config.Configuration
import org.osmdroid.config.DefaultConfigurationProvider
import app.prefs.PreferencesManager
import ru.fennenia.skif.core.fragments.LoadingFragment
import ru.fennenia.skif.data.api.network.ConnectivityMonitor
import ru.fennenia.skif.databinding.AppActivityBinding
import ru.fennenia.skif.features.terminal_feature.services.CheckTerminalSwitchStateWorker
import transition.FragmentTransition
import transition.TransitionAnimation
import uistate.ContentProvider
import java.io.File
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Inject

@AndroidEntryPoint
class AppActivity : InjectableActivity(), ContentProvider {

    @Inject
    lateinit var navigatorHolder: NavigatorHolder

    @Inject
    lateinit var preferencesManager: PreferencesManager

    @Inject
    lateinit var connectivityMonitor: ConnectivityMonitor

    @Inject
    lateinit var router: Router

    private val binding: AppActivityBinding by viewBinding(AppActivityBinding::bind)

    private val viewModel by viewModels<AppActivityViewModel>()

    /**
     * Null until first creation stores the manager, and cleared in onDestroy; a recreated activity
     * leaves it null, so onResume then skips the update check.
     */
    private var pendingSession: AppUpdateManager? = null

    /** The update manager whose download the snackbar's restart action completes. */
    val appUpdateManager: AppUpdateManager? get() = pendingSession

    /**
     * Registered on each resume, so an update that finished downloading while the activity was in
     * the background is still announced with the restart snackbar.
     */
    private val linkHandler = OnSuccessListener<AppUpdateInfo> { appUpdateInfo ->
        if (appUpdateInfo.installStatus() == InstallStatus.DOWNLOADED) {
            showUpdateDownloadedSnackbar()
        }
    }

    private val navigator =
        object : AppNavigator(this, R.id.activity_nav_container) {
            // Applies a 300 ms fade-through transition to both the incoming and the outgoing
            // fragment of each transaction.
            override fun setupFragmentTransaction(
                screen: com.github.terrakok.cicerone.androidx.FragmentScreen, transaction: FragmentTransaction,
                currentFragment: Fragment?,
                fragment: Fragment
            ) {
                if (fragment != null) {
                    FragmentTransition.Builder(fragment).apply {
                        duration = 300
                        animation = TransitionAnimation.FadeThrough
                    }.let { g -> FragmentTransition(g) }.apply()
                }
                if (currentFragment != null) {
                    FragmentTransition.Builder(currentFragment).apply {
                        duration = 300
                        animation = TransitionAnimation.FadeThrough
                    }.let { g -> FragmentTransition(g) }.apply()
                }
            }
        }


    private val intentLiveData = MutableLiveData<Intent?>()

    /**
     * True once handleDynamicLink has run in the current resume cycle; reset to false in onResume.
     */
    private val dynamicLinkPending = AtomicBoolean(false)

    /**
     * Lazy, so connectivityMonitor is read on first use in onCreate rather than at construction,
     * before injection.
     */
    val connectivityState by lazy {
        connectivityMonitor.networkStateFlow
    }

    private fun showUpdateDownloadedSnackbar() {
        val root = binding.root
        val snack =
            Snackbar.make(binding.root, root.resources.getText(R.string.update_downloaded), -2)
        // The restart action finishes installing the downloaded update through the stored manager;
        // it does nothing once pendingSession is null.
        snack.setAction(getString(R.string.restart)) { pendingSession?.completeUpdate() }
        snack.show()
    }

    private fun handleDynamicLink() {
        // compareAndSet lets only the first call per resume cycle through; the flag stays set even
        // when the early return below fires.
        if (dynamicLinkPending.compareAndSet(false, true)) {
            Log.d("fatal_error", "receiveDynamicLink")
            kotlin.runCatching {
                // getFragment fails when the container holds no LoadingFragment, which runCatching
                // turns into null and an early return without touching the view model.
                binding.container.getFragment<LoadingFragment>()
            }.getOrNull() ?: return
            viewModel.setupStartScreen()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme is set before super.onCreate so that the views inflated afterwards use it.
        setTheme(R.style.AppTheme)
        super.onCreate(savedInstanceState)
        // Configures osmdroid with 8 download threads, a 250-tile queue and tile storage under the
        // app's files directory; mkdirs creates both folders if they are missing.
        Configuration.setConfigurationProvider(DefaultConfigurationProvider().apply {
            tileDownloadThreads = 8
            tileDownloadMaxQueueSize = 250
            osmdroidBasePath = File(filesDir, "osmdroid").apply { mkdirs() }
            osmdroidTileCache = File(osmdroidBasePath, "tiles").apply { mkdirs() }
        })
        logcat { "Activity onCreate" }
        setContentView(R.layout.app_activity)
        WindowCompat.setDecorFitsSystemWindows(window, false)
        intentLiveData.postValue(intent)
        lifecycleScope.launch {
            // Collecting without an action keeps the network-state flow active for as long as the
            // activity's lifecycle scope lives.
            connectivityState.collect()
        }

        binding.root.applyInsetter {
            type(navigationBars = true) {
                padding(bottom = true)
            }
        }

        // Update checks and dynamic-link handling run only on first creation, not when the
        // activity is recreated from saved state.
        if (savedInstanceState == null) {
            val appUpdateManager = AppUpdateManagerFactory.create(this)
            lifecycleScope.launch {
                // The update flow keeps emitting for the life of the scope; only a Downloaded
                // result shows the restart snackbar.
                appUpdateManager.requestUpdateFlow().collect { result ->
                    if (result is AppUpdateResult.Downloaded) {
                        showUpdateDownloadedSnackbar()
                    }
                }
            }
            pendingSession = appUpdateManager
            handleDynamicLink()
        }

        // A new one-time terminal-switch check is enqueued every time onCreate runs, recreations
        // included.
        val request = OneTimeWorkRequestBuilder<CheckTerminalSwitchStateWorker>().build()
        WorkManager.getInstance(this@AppActivity).enqueue(listOf(request))
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        Log.d("fatal_error", "onNewIntent: ${intent?.extras}")
        // Intents without extras are ignored: they neither replace the stored intent nor trigger
        // link handling.
        intent?.extras ?: return
        intentLiveData.postValue(intent)
        logcat { "onNew intent recieve link" }
        handleDynamicLink()
    }

    override fun onPause() {
        // Detached before super.onPause; Cicerone holds any commands sent meanwhile until onResume
        // sets a navigator again.
        navigatorHolder.removeNavigator()
        Log.d("fatal_error", "onPause: ")
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        Log.d("fatal_error", "onResume: ")
        // Clearing the flag lets handleDynamicLink run again, once, during this resume cycle.
        dynamicLinkPending.set(false)
        navigatorHolder.setNavigator(navigator)
        pendingSession?.appUpdateInfo?.addOnSuccessListener(linkHandler)
    }

    override fun onBackPressed() {
        val f = supportFragmentManager.findFragmentById(R.id.activity_nav_container)
        // Default back handling runs only when there is no current fragment or its isBackAllowed
        // is false; otherwise the press is consumed here.
        if (f == null || !f.isBackAllowed) super.onBackPressed()
    }

    override fun onDestroy() {
        Log.d("fatal_error", "onDestroy: ")
        super.onDestroy()
        pendingSession = null
    }

    override fun getContent(): Router {
        return router
    }
}
