/*
 * Shows a dialog listing cached reports, fed by a Flow passed through the constructor. The
 * Material builder supplies only the title, and the content comes from the inflated binding. Once
 * the view exists, the recycler gets a vertical layout, dividers and the adapter. The flow is then
 * collected only while the view lifecycle is at least STARTED. Each emitted list hides the
 * progress view, switches between the empty label and the list, and goes to the adapter. The
 * adapter diffs rows with the nested callback.
 */
package app.cachedreport

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import app.reports.menu.ReportMenuListener
import bottomsheet.BaseDialogFragment
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.mplus.skif_ktz.R
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.launch
import ru.fennenia.skif.databinding.FragmentCachedDialogBinding
import ru.fennenia.skif.model.CachedReport
import search.SearchKeys

/**
 * Reports and the menu listener arrive through the constructor rather than arguments; the
 * defaults are the fragment manager's restore after a recreation (see BaseDialogFragment.onCreate).
 */
class CachedReportDialogFragment(private val reports: Flow<List<CachedReport>> = emptyFlow(), val viewModel: ReportMenuListener? = null) : BaseDialogFragment() {
  val binding: FragmentCachedDialogBinding by viewBinding(CreateMethod.INFLATE)
  /**
   * The factory receives this fragment and is cast to a function type, so the lazy delegate can
   * call it. It is first invoked in onViewCreated, when the adapter is attached to the recycler.
   */
  private val adapter by lazy(CachedReportDelegateFactory(this) as () -> AsyncListDifferDelegationAdapter<CachedReport>)

  override fun createDialog(): AlertDialog {
    return MaterialAlertDialogBuilder(requireContext(), theme).setTitle(R.string.cached_reports_title).create()
  }

  /**
   * The dialog comes from createDialog, so its title is set here and nowhere else.
   */
  override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
    return createDialog()
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    SearchKeys.logEvent(SearchKeys.Key.ScreenName("CachedReportDialog"))

    binding.recycler.apply {
      layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
      adapter = this@CachedReportDialogFragment.adapter
      addItemDecoration(DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL))
    }
    // Collection is cancelled when the view drops below STARTED and relaunched when it returns, so
    // the flow is collected again each time. It ends for good when the view lifecycle is
    // destroyed.
    viewLifecycleOwner.lifecycleScope.launch {
      repeatOnLifecycle(Lifecycle.State.STARTED) {
        // With the default emptyFlow nothing is ever emitted, so the progress view stays shown and
        // neither the list nor the empty label is toggled.
        reports.collect { newList ->
          binding.progress.isGone = true
          // An empty list shows the label and hides the recycler, while a list of three reports
          // does the reverse.
          binding.tvEmpty.isVisible = newList.isEmpty()
          binding.recycler.isVisible = newList.isNotEmpty()
          adapter.items = newList
        }
      }
    }
  }

  /**
   * Rows count as the same item when their ids match. Contents compare with equals, so any
   * difference that equals sees causes a rebind.
   */
  object CachedReportDiffCallback : DiffUtil.ItemCallback<CachedReport>() {
    override fun areItemsTheSame(oldItem: CachedReport, newItem: CachedReport): Boolean {
      return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: CachedReport, newItem: CachedReport): Boolean {
      return oldItem == newItem
    }
  }
}
