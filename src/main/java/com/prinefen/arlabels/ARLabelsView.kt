/*
 * A camera preview with a Compose overlay of labels. arLabelsComponent and viewModel must be
 * assigned before the adapter is set or checkPermissions is called. checkPermissions asks for
 * location and camera access. Once both are granted, it binds the back camera, fills the compose
 * view with LabelsContent sized to the preview, and starts loading labels. If they are denied, it
 * offers a retry through a snackbar.
 */
package com.prinefen.arlabels

import app.ar.adapter.LabelViewHolder
import app.ar.adapter.LabelAdapter as LabelsAdapter
import android.Manifest
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.camera.core.CameraSelector
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import com.google.android.material.snackbar.Snackbar
import com.mplus.skif_ktz.R
import com.prinefen.arlabels.databinding.ArLabelsLayoutBinding
import arlabels.component.ARLabelsComponent as ArLabelsComponent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.ar.labels.LabelItemComposable
import app.ar.labels.LabelProperties
import androidx.compose.runtime.currentComposer
import app.ar.labels.LabelsContent
import app.ar.labels.LabelsViewClickListener
import app.ar.labels.LabelsViewModel
import permissions.PermissionManager
import com.eazypermissions.common.model.PermissionResult

class ARLabelsView<VH : LabelViewHolder>(context: Context, attrs: AttributeSet?) : LifecycleObserver, FrameLayout(context, attrs) {
    lateinit var arLabelsComponent: ArLabelsComponent
    lateinit var viewModel: LabelsViewModel
    /**
     * The setter reads viewModel, so assigning an adapter before viewModel throws
     * UninitializedPropertyAccessException.
     */
    var adapter: LabelsAdapter<VH>? = null
        set(value) {
            field = value
            // Setting null clears only the field; the repository and content keep the previous
            // adapter's values.
            if (value != null) {
                viewModel.repository.adapter = value
                // Wraps LabelItemComposable so each label's properties render with the current
                // composer.
                content = { properties -> LabelItemComposable(value as LabelsAdapter<LabelViewHolder>, this@ARLabelsView as ARLabelsView<LabelViewHolder>).invoke(properties, currentComposer, 0) }
            }
        }
    @JvmField
    var content: (@Composable (LabelProperties) -> Unit)? = null
    private val binding = ArLabelsLayoutBinding.inflate(LayoutInflater.from(context), this)
    var maxDistance = 20_000

    // Requests the essential permissions, then starts the camera and the labels UI
    fun checkPermissions() {
        // Uses the host's lifecycle scope; launchWhenCreated waits until the owner is at least
        // CREATED.
        val scope = arLabelsComponent.host.lifecycleOwner().lifecycleScope
        scope.launchWhenCreated {
            CoroutineScope(Dispatchers.Main).launch {
                // Suspends until the user answers; both permissions are requested under
                // requestCode.
                val result = PermissionManager.requestPermissions(
                    arLabelsComponent.host.activity(),
                    requestCode,
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.CAMERA
                )
                // Other result types fall to the else branch and do nothing.
                when (result) {
                    is PermissionResult.PermissionGranted -> {
                        binding.previewView.setOnClickListener(LabelsViewClickListener())
                        // The provider arrives as a future. The listener binds the preview on the
                        // main executor once it is ready, tied to the host lifecycle owner so the
                        // camera follows it.
                        val cameraProviderFuture = ProcessCameraProvider.getInstance(context)
                        cameraProviderFuture.addListener({
                            val preview = Preview.Builder().build()
                            preview.setSurfaceProvider(binding.previewView.surfaceProvider)
                            cameraProviderFuture.get().bindToLifecycle(
                                arLabelsComponent.host.lifecycleOwner(),
                                CameraSelector.DEFAULT_BACK_CAMERA,
                                preview
                            )
                        }, ContextCompat.getMainExecutor(context))
                        withContext(Dispatchers.Main) {
                            // These are read at this moment, so a preview not yet laid out gives 0
                            // for both.
                            val width = binding.previewView.width
                            val height = binding.previewView.height
                            binding.compose.apply {
                                isTransitionGroup = true
                                // The composition is disposed when the view tree's lifecycle is
                                // destroyed, not when the view is detached.
                                setViewCompositionStrategy(
                                    ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
                                )
                                setContent {
                                    LabelsContent(
                                        this@ARLabelsView as ARLabelsView<LabelViewHolder>,
                                        width,
                                        height
                                    ).invoke(currentComposer, 0)
                                }
                            }
                            // Loading runs in viewModelScope, which lasts until the view model is
                            // cleared; the new job replaces any earlier reference in
                            // viewModel.job.
                            viewModel.job = viewModel.viewModelScope.launch { viewModel.loadLabels() }
                        }
                    }
                    is PermissionResult.PermissionDenied -> {
                        // Created as LENGTH_SHORT, then set to LENGTH_INDEFINITE so it stays until
                        // acted on. The action restarts the whole request cycle.
                        Snackbar.make(this@ARLabelsView, resources.getText(R.string.essential_permissions_not_granted_info), Snackbar.LENGTH_SHORT).apply {
                            setAction(context.getText(R.string.permission_recheck_question)) { checkPermissions() }.apply {
                                setDuration(Snackbar.LENGTH_INDEFINITE)
                                show()
                            }
                        }
                    }
                    else -> {}
                }
            }
        }
    }

    companion object {
        /**
         * Passed to requestPermissions to tag this request.
         */
        const val requestCode = 304
    }
}
