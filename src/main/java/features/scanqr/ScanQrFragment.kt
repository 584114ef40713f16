package features.scanqr

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.navigation.AuthorizationFragmentFactory
import app.prefs.PreferencesManager
import com.github.terrakok.cicerone.androidx.FragmentScreen
import coroutines.DispatcherModule
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.common.util.concurrent.ListenableFuture
import com.mplus.skif_ktz.R
import dev.chrisbanes.insetter.applyInsetter
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import ru.fennenia.skif.databinding.FragmentScanQrBinding
import ru.fennenia.skif.features.auth_feature.presentation.qr.ScanQrViewModel

/**
 * QR scan screen: camera preview and frame analysis ([setCameraCoroutine]) once the camera
 * permission is granted; a refusal closes the screen. The progress shows until the camera bind has
 * been attempted. A code read from a frame ([analyzer.QrAnalyzer]) opens the QR flow for it.
 */
class ScanQrFragment : BaseScanFragment() {

    val binding by viewBinding(FragmentScanQrBinding::bind)
    val viewModel by viewModels<ScanQrViewModel>()

    internal val cameraProviderFuture: ListenableFuture<ProcessCameraProvider> by lazy {
        ProcessCameraProvider.getInstance(requireContext())
    }

    // Frames are analyzed off the main thread, one at a time.
    internal val cameraExecutor: ExecutorService by lazy { Executors.newSingleThreadExecutor() }

    private val cameraPermission =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
            if (granted) startCamera() else close()
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbar.applyInsetter {
            type(statusBars = true) {
                padding()
            }
        }
        with(binding.toolbar) {
            setTitle(R.string.scan_qr)
            setNavigationIcon(R.drawable.ic_baseline_arrow_back_24)
            setNavigationOnClickListener { close() }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.enabled.collect { binding.progress.isVisible = it }
        }

        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.CAMERA) ==
            PackageManager.PERMISSION_GRANTED
        ) {
            startCamera()
        } else {
            cameraPermission.launch(Manifest.permission.CAMERA)
        }
    }

    private fun startCamera() {
        viewLifecycleOwner.lifecycleScope.launch { setCameraCoroutine() }
    }

    /**
     * Opens the QR flow for a scanned box code on the current server, on its authorized branch (the
     * scan is reached from the signed-in profile), with the router the profile's screens use.
     * Called from the camera's executor.
     */
    fun onCode(code: String) {
        lifecycleScope.launch(Dispatchers.Main) {
            val server = PreferencesManager(requireContext().applicationContext).baseUrlFlow.first()
            DispatcherModule.provideDispatcher()
                .navigateTo(FragmentScreen(null, true, AuthorizationFragmentFactory(code, server, null, true)))
        }
    }

    private fun close() {
        requireActivity().onBackPressedDispatcher.onBackPressed()
    }

    override fun onDestroy() {
        super.onDestroy()
        cameraExecutor.shutdown()
    }
}
