/*
 * Defines one callback class that stands in for many unrelated single-method interfaces from
 * camera, input, media, fragment and menu code. Each instance holds an integer kind and an untyped
 * target. Every interface method casts target to the type it expects. Methods that serve several
 * uses branch on kind first. A kind and target that do not match fail with ClassCastException only
 * when the method is invoked. The class keeps no state besides those two constructor values, so
 * the same instance can be invoked repeatedly.
 */
package app.tasks

import android.app.AlertDialog
import android.content.ClipData
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.view.inputmethod.InputContentInfo
import android.widget.Toast
import androidx.appcompat.widget.Toolbar
import androidx.camera.camera2.interop.Camera2CameraControl
import androidx.camera.core.ProcessingImageReader
import androidx.camera.core.internal.YuvToJpegProcessor
import androidx.camera.view.TextureViewImplementation
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.core.view.ContentInfoCompat
import androidx.core.view.ViewCompat
import androidx.core.view.inputmethod.InputConnectionCompat
import androidx.core.view.inputmethod.InputContentInfoCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import androidx.lifecycle.viewModelScope
import app.callbacks.PendingCallbackDispatcher
import app.camera.CameraControl
import app.commands2.DialogClickListener

import kotlinx.coroutines.flow.distinctUntilChanged
import app.fullscreen.FullscreenFragment
import app.geozones.coroutines.DialogClickAction
import app.geozones.coroutines.GeozonesDialogClickListener
import app.geozones.coroutines.GeozonesListFragment
import app.geozones.coroutines.UpdateShowOnMapLambda
import app.map.overlay.MapScope
import app.media.MediaLoader
import app.navigation.FragmentCreator
import kohii.v1.core.Rebinder
import app.cachedreport.CachedReportDialogFragment
import app.reports.menu.MappedReportFlow
import app.reports.menu.ReportMenuListener
import app.reports.table.ListResultHandler
import app.reports.table.SortDialogClickListener
import app.reports.table.TableReportFragment
import app.reports.tableflow.SaveReportAction
import app.selection.MultiSelectionDialog
import app.ui.ItemAdapter
import app.units.UnitFragment
import app.viewmodel.launchWithLoading
import com.google.android.exoplayer2.Format
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.drm.DrmSessionEventListener
import com.google.android.exoplayer2.extractor.Extractor
import com.google.android.exoplayer2.extractor.ExtractorsFactory
import com.google.android.exoplayer2.metadata.Metadata
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory
import com.google.android.exoplayer2.text.SubtitleDecoderFactory
import com.google.android.exoplayer2.text.SubtitleExtractor
import com.google.android.exoplayer2.util.Consumer
import com.google.android.exoplayer2.util.ListenerSet
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.mplus.skif_ktz.R
import kotlin.jvm.internal.Ref.IntRef
import kotlinx.coroutines.launch
import presentation.reportstate.LoadHeatMapCoroutine
import search.SearchKeys
import tablereport.TableReportState
import ru.fennenia.skif.features.reports_feature.presentation.ReportFlowViewModel
import ru.fennenia.skif.features.reports_feature.presentation.menu.ReportMenuFragment
import java.util.ArrayList

/**
 * kind picks the branch inside createFragment, attachCompleter and onMenuItemClick, and the other
 * methods ignore it; target must be the type each method casts it to.
 */
public class SetCompanyShowOnMapCallable(
    val kind: Int,
    val target: Any,
) : CameraControl.CaptureListener, CallbackToFutureAdapter.Resolver<Void>,
    InputConnectionCompat.OnCommitContentListener, ListenerSet.Event<Any?>, Consumer<Any?>, ExtractorsFactory,
    MediaLoader.Factory, ItemAdapter.Callback, Toolbar.OnMenuItemClickListener, PendingCallbackDispatcher,
    FragmentCreator {
    /**
     * target must be a View even on the path that returns early, because the cast happens before
     * any check.
     */
    override fun onCommitContent(contentInfo: InputContentInfoCompat, flags: Int, bundle: Bundle?): Boolean {
        var bundle2: Bundle?
        val view = target as View
        // On API 25 and above, when the lowest flag bit is set, requestPermission() must succeed
        // before the content is passed on; a failure is logged and the commit is refused.
        if (Build.VERSION.SDK_INT >= 25 && (flags and 1) != 0) {
            try {
                contentInfo.requestPermission()
            } catch (e: Exception) {
                Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e)
                return false
            }
            // The caller's bundle is copied rather than mutated before the platform
            // InputContentInfo is added under the extra key.
            bundle2 = if (bundle == null) {
                Bundle()
            } else {
                Bundle(bundle)
            }
            bundle2.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", contentInfo.unwrap() as InputContentInfo)
        } else {
            bundle2 = bundle
        }
        val clipData = ClipData(contentInfo.description, ClipData.Item(contentInfo.contentUri))
        val payload = ContentInfoCompat.Builder(clipData, 2)
            .setLinkUri(contentInfo.linkUri)
            .setExtras(bundle2)
            .build()
        // performReceiveContent returns the part the view did not consume, so true means the view
        // took the whole payload.
        return ViewCompat.performReceiveContent(view, payload) == null
    }

    override fun createFragment(factory: FragmentFactory): Fragment {
        // Kind 16 wraps a Rebinder in a FullscreenFragment; every other kind treats target as a
        // unit id string for UnitFragment.
        when (kind) {
            16 -> {
                val rebinder = target as Rebinder
                val fragment = FullscreenFragment()
                val bundle = Bundle()
                // The value travels in the arguments bundle, so the fragment can read it again
                // after it is recreated.
                bundle.putParcelable("fulscreen_rebinder_param", rebinder)
                fragment.setArguments(bundle)
                return fragment
            }
            else -> {
                val unitId = target as String
                val fragment2 = UnitFragment()
                val bundle2 = Bundle()
                bundle2.putString("unit_id_param", unitId)
                fragment2.setArguments(bundle2)
                return fragment2
            }
        }
    }

    /**
     * The returned string only labels the future for debugging; the completer is what later
     * resolves it.
     */
    public override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Void>): Any? {
        when (kind) {
            1 -> {
                val control = target as Camera2CameraControl
                // Kind 1 does its work on the control's own executor and does not block the
                // caller.
                control.mExecutor.execute(DispatchRunnable(7, control, completer))
                return "clearCaptureRequestOptions"
            }
            2 -> {
                val imageReader = target as ProcessingImageReader
                // The completer is stored while holding the object's mLock, so the store is
                // serialized with any other code locking the same monitor.
                synchronized(imageReader.mLock) {
                    imageReader.mCloseCompleter = completer
                    return "ProcessingImageReader-close"
                }
            }
            3 -> {
                val processor = target as YuvToJpegProcessor
                synchronized(processor.mLock) {
                    processor.mCloseCompleter = completer
                    return "YuvToJpegProcessor-close"
                }
            }
            else -> {
                // Any kind other than 1 to 3 is treated as a TextureViewImplementation.
                val implementation = target as TextureViewImplementation
                implementation.mNextFrameCompleter.set(completer)
                return "textureViewImpl_waitForNextFrame"
            }
        }
    }

    override fun onMenuItemClick(item: MenuItem): Boolean {
        when (kind) {
            11 -> {
                val fragment = target as GeozonesListFragment
                val itemId = item.itemId
                if (itemId == R.id.item_geozone_dims) {
                    val stringArray = fragment.resources.getStringArray(R.array.area_units)
                    // An empty searchQuery is first set to the first area-unit label.
                    if (fragment.searchQuery.length == 0) fragment.searchQuery = stringArray.first().toString()
                    val ref = IntRef()
                    // The stored setting chooses the preselected radio item: "he" gives 0, "m"
                    // gives 1, and anything else, including null, gives 2.
                    val unitFromSettings = fragment.viewModel.searchQuery.value as String?
                    ref.element = when (unitFromSettings) {
                        "he" -> 0
                        "m" -> 1
                        else -> 2
                    }
                    // The same IntRef goes to the radio listener and the OK listener, so they
                    // share the current index.
                    AlertDialog.Builder(fragment.requireContext())
                        .setTitle(R.string.geozone_dimensions)
                        .setPositiveButton(R.string.ok, GeozonesDialogClickListener(fragment, ref, 0))
                        .setNegativeButton(R.string.cancel, DialogClickAction(0))
                        .setSingleChoiceItems(stringArray, ref.element, DialogClickListener(1, ref))
                        .show()
                }
                if (itemId == R.id.item_show_geozones) {
                    // z is the inverse of isLoading, which must hold a non-null Boolean, and the
                    // same z drives both the coroutine and the toast text.
                    val z = !(fragment.viewModel.isLoading.value as Boolean)
                    val model = fragment.viewModel
                    model.viewModelScope.launch(block = UpdateShowOnMapLambda(model, z))
                    if (z) {
                        Toast.makeText(fragment.requireContext(), fragment.getString(R.string.geofences_shown_on_map), 0).show()
                    } else {
                        Toast.makeText(fragment.requireContext(), fragment.getString(R.string.geofences_hidden), 0).show()
                    }
                }
                // The checks are independent ifs, and every item in this menu is reported as
                // handled.
                return true
            }
            14 -> {
                val fragment = target as ReportMenuFragment
                val itemId = item.itemId
                if (itemId == R.id.action_heatmap) {
                    val requireValue = fragment.reportFlowViewModel.value as ReportFlowViewModel
                    // The heat map load runs through launchWithLoading with the flag set to true.
                    launchWithLoading(requireValue, true, LoadHeatMapCoroutine(requireValue))
                }
                if (itemId == R.id.action_open) {
                    val listener = ReportMenuListener(fragment)
                    // distinctUntilChanged drops consecutive equal emissions, so the dialog is not
                    // re-fed an unchanged list.
                    val reportsFlow = MappedReportFlow(fragment.viewModel.reportCache.getReports()).distinctUntilChanged()
                    CachedReportDialogFragment(reportsFlow, listener).show(fragment.childFragmentManager, "CachedReportDialog.tag")
                }
                return true
            }
            else -> {
                val fragment = target as TableReportFragment
                val itemId = item.itemId
                if (itemId == R.id.action_save) {
                    val key = SearchKeys.Key.Name("table")
                    // The save event is logged before the save coroutine starts.
                    SearchKeys.logEvent(key)
                    val model = fragment.viewModel
                    model.viewModelScope.launch(block = SaveReportAction(model))
                    return true
                }
                if (itemId == R.id.action_share) {
                    // Titles follow the enum's declaration order, the same order as the array
                    // handed to the click listener.
                    val exportFormatArr = TableReportFragment.ExportFormat.values()
                    val arrayList = ArrayList<String>(exportFormatArr.size)
                    for (exportFormat in exportFormatArr) {
                        arrayList.add(exportFormat.getTitle())
                    }
                    val array = arrayList.toTypedArray()
                    val builder = MaterialAlertDialogBuilder(fragment.requireContext(), 0)
                        .setTitle("Поделится отчетом")
                    builder.setNegativeButton(R.string.cancel, DialogClickAction(2))
                    builder.setItems(array, SortDialogClickListener(0, exportFormatArr, fragment))
                    builder.create().show()
                    return true
                } else if (itemId != R.id.possible_columns) {
                    return true
                } else {
                    // The state value must be a TableReportState; a missing data, report or table
                    // yields false, and no dialog is shown.
                    val table = (fragment.viewModel.state.value as TableReportState).data?.report?.table
                    if (table == null) {
                        return false
                    }
                    val possibleColumns = table.possibleColumns
                    val selectedColumns = table.selectedColumns
                    val string = fragment.getString(R.string.to_many_columns_for_journal)
                    val string2 = fragment.getString(R.string.select_additional_columns_table)
                    val resultHandler = ListResultHandler(fragment)
                    (MultiSelectionDialog(possibleColumns, selectedColumns, 6, string, string2, resultHandler)).show(fragment.childFragmentManager, "MultiSelectionDialog")
                    return true
                }
            }
        }
    }

    /**
     * The result always holds one extractor: a SubtitleExtractor when the default decoder factory
     * supports the Format, otherwise UnknownSubtitlesExtractor.
     */
    public override fun createExtractors(): Array<Extractor> {
        val format = target as Format
        val decoderFactory = SubtitleDecoderFactory.DEFAULT
        if (decoderFactory.supportsFormat(format)) {
            return arrayOf(SubtitleExtractor(decoderFactory.createDecoder(format), format))
        }
        return arrayOf(DefaultMediaSourceFactory.UnknownSubtitlesExtractor(format))
    }

    public override fun accept(listener: Any?) {
        // The target exception is forwarded to the dispatcher's drmSessionManagerError; the
        // listener must be an EventDispatcher.
        val exception = target as Exception
        (listener as DrmSessionEventListener.EventDispatcher).drmSessionManagerError(exception)
    }

    public override fun dispatchPendingCallbacks() {
        val mapScope = target as MapScope
        // All sources are refreshed before any overlay manager.
        for (source in mapScope.sources) {
            source.refresh()
        }
        for (overlayManager in mapScope.overlayManagers) {
            overlayManager.refresh()
        }
    }

    /**
     * The URI and response headers are ignored, so every stream gets the same extractor choice.
     */
    override fun createExtractors(uri: Uri, responseHeaders: Map<String, List<String>>): Array<Extractor> {
        return createExtractors()
    }

    override fun invoke(listener: Any?) {
        // The target Metadata is delivered to the Player.Listener's onMetadata.
        val metadata = target as Metadata
        (listener as Player.Listener).onMetadata(metadata)
    }
}
