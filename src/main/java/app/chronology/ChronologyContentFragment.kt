/*
 * Shows one day's chronology for a unit as an expandable list and drives map focus from the same
 * view model. The view model comes from the nearest UnitInfoPagerFragment ancestor, and the bottom
 * sheet and focus handler come from the nearest ancestors that provide them, so the fragment
 * throws if any of these is missing. Once resumed, it feeds day items into map focus and load
 * results into the list, which is built only while the adapter is empty and then applied as a
 * diff. Click hooks are reattached on every resume, and focus callbacks are registered on start
 * and cancelled on stop.
 */
package app.chronology

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import app.chronology.report.ChronologyEvent
import app.chronology.report.ChronologyReport
import app.chronology.report.EventType
import app.map.focus.BottomSheetProvider
import app.map.focus.MapFocusRequester
import app.ui.sheet2.ConnectorType
import by.kirich1409.viewbindingdelegate.viewBinding
import org.joda.time.DateTime
import chronology2.ChronologyHeaderItem
import chronology2.ChronologyItem
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.mikepenz.fastadapter.GenericItem
import com.mikepenz.fastadapter.adapters.FastItemAdapter
import com.mikepenz.fastadapter.diff.FastAdapterDiffUtil
import com.mikepenz.fastadapter.expandable.getExpandableExtension
import com.mikepenz.fastadapter.select.getSelectExtension
import common.ItemDiffCallback
import common.assignIdentifier
import ru.fennenia.skif.util.extenstions.lifecycleAware
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import logcat.logcat
import mapfocus.FocusHandlerProvider
import palette.color
import ru.fennenia.skif.databinding.FragmentChronologyContentBinding
import ru.fennenia.skif.features.units_feature.presentation.details.chronology.ChronologyViewModel
import ru.fennenia.skif.util.extenstions.launchOnResumed
import app.jalbevik.Result
import unitinfo.UnitInfoPagerFragment

class ChronologyContentFragment : BaseChronologyFragment() {

	/**
	 * Makes the saved adapter state apply once per view, after the first list arrives;
	 * onViewCreated resets it.
	 */
	private var stateRestored = false
	internal val binding by viewBinding(FragmentChronologyContentBinding::bind)
	/**
	 * Walks up the parentFragment chain to the first UnitInfoPagerFragment so that sibling pages
	 * share one ChronologyViewModel; requireNotNull throws if there is no such ancestor.
	 */
	internal val viewModel: ChronologyViewModel by viewModels(
		ownerProducer = {
			var result = parentFragment
			while (result != null) {
				if (result is UnitInfoPagerFragment) break
				result = result.parentFragment
			}
			requireNotNull(result)
		})
	/**
	 * Turning off isOnlyOneExpandedItem lets several trip groups stay expanded at once.
	 */
	private val rvAdapter by lifecycleAware { FastItemAdapter<GenericItem>().apply { getExpandableExtension().isOnlyOneExpandedItem = false } }

	private val mapFocusRequester: MapFocusRequester by lifecycleAware {
		MapFocusRequester(scope = viewLifecycleOwner.lifecycleScope, behavior = requireNotNull(run {
			var result = parentFragment
			while (result != null) {
				if (result is BottomSheetProvider) break
				result = result.parentFragment
			}
			result as? BottomSheetProvider
		}?.getBottomSheetBehavior()), focusHandler = requireNotNull(run {
			var result = parentFragment
			while (result != null) {
				if (result is FocusHandlerProvider) break
				result = result.parentFragment
			}
			result as? FocusHandlerProvider
		}?.getFocusHandler()))
	}

	/**
	 * Reads epoch millis stored as a Long under CALENDAR_DAYS_KEY, and a missing key gives 0.
	 * requireNotNull throws only when arguments itself is null.
	 */
	private val datePoint by lazy {
		DateTime(
			requireNotNull(
				arguments?.getLong(
					CALENDAR_DAYS_KEY,
					0
				)
			)
		)
	}

	override fun onResume() {
		super.onResume()
		// Clearing first keeps exactly one ChronologyClickListener, because onViewCreated has
		// already added one before the first resume.
		rvAdapter.eventHooks.clear()
		rvAdapter.addEventHook(ChronologyClickListener(rvAdapter.getExpandableExtension(), this, rvAdapter.getSelectExtension()))
		viewModel.mapRepository.update(viewModel.showTraffic)
	}

	override fun onStop() {
		rvAdapter.getSelectExtension().deselect()
		viewModel.stopLoading()
		mapFocusRequester.cancel()
		super.onStop()
	}

	override fun onStart() {
		super.onStart()
		mapFocusRequester.registerCallback()
	}

	override fun onSaveInstanceState(outState: Bundle) {
		if (view != null) rvAdapter.saveInstanceState(outState)
		super.onSaveInstanceState(outState)
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		stateRestored = false
		with(binding.recycler) {
			adapter = rvAdapter
			(itemAnimator as? DefaultItemAnimator)?.supportsChangeAnimations = false
			layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
		}
		val expandableExtension = rvAdapter.getExpandableExtension()
		val selectExtension = rvAdapter.getSelectExtension()
		rvAdapter.addEventHook(ChronologyClickListener(expandableExtension, this, selectExtension))

		launchOnResumed {
			launch {
				// collectLatest cancels an unfinished applyFocus as soon as newer day items
				// arrive.
				viewModel.dayItems.collectLatest {
					mapFocusRequester.applyFocus(it)
				}
			}
			launch {
				logcat {
					"item count ${rvAdapter.itemCount}"
				}
				viewModel.load(time = datePoint).collectLatest {
					// The spinner shows only while loading into an empty list, so a reload over
					// existing rows shows none.
					binding.progress.isVisible = it is Result.Loading && rvAdapter.itemCount == 0
					if (!binding.progress.isVisible) {
						val provider = run {
							var result = parentFragment
							while (result != null) {
								if (result is BottomSheetProvider) break
								result = result.parentFragment
							}
							result as? BottomSheetProvider
						}
						if (provider != null) {
							// When the spinner is hidden, a collapsed sheet is raised to
							// half-expanded so the list can be seen; other sheet states are left
							// alone.
							if (provider.getBottomSheetBehavior().state == BottomSheetBehavior.STATE_COLLAPSED) {
								provider.getBottomSheetBehavior().setState(BottomSheetBehavior.STATE_HALF_EXPANDED)
							}
						}
					}
					if (it is Result.Success) {
						val events = (it.data as ChronologyReport).events ?: emptyList()
						// An empty day passes null to showDayTrack instead of the date.
						val date = if (events.isNotEmpty()) datePoint else null
						viewModel.showDayTrack(date)
						// Rows are built only into an empty adapter, so later emissions change
						// nothing here except the day track.
						if (rvAdapter.itemCount == 0) {
							val itemsList = mutableListOf<ChronologyItem>()
							var mParent: ChronologyItem? = null
							// Trips open a group, stays close it, other events nest under the open trip
							events.forEach { event ->
								val item = ChronologyItem(
									event = event,
									color = event.color(requireContext())
								).also { assignIdentifier(it, event.toString()) }
								val parent = mParent
								// For example, Trips A, other B, Stays C, other D gives top-level
								// A holding child B, then C and D. A Trips event that arrives
								// while a trip is open starts a new group, and a Stays event with
								// no open trip is simply added at the top level.
								when {
									event.type == EventType.Trips -> {
										itemsList.add(item)
										mParent = item
									}
									parent == null -> itemsList.add(item)
									event.type == EventType.Stays -> {
										itemsList.add(item)
										mParent = null
									}
									else -> {
										item.parent = parent
										parent.subItems.add(item)
									}
								}

							}
							val newItems = itemsList.toMutableList<GenericItem>()
							// A day without events shows a single Empty row dated datePoint, with
							// no header.
							if (newItems.isEmpty()) {
								val emptyEvent = ChronologyEvent(
									datePoint,
									EventType.Empty,
									ConnectorType.NONE
								)
								newItems.add(
									ChronologyItem(
										event = emptyEvent,
										color = emptyEvent.color(requireContext())
									))
							} else {
								// The header carrying the report's sum goes at index 0 only when
								// there are events.
								newItems.add(0, ChronologyHeaderItem((it.data as ChronologyReport).sum))
							}
							// Computes the difference from the current items with ItemDiffCallback
							// and then applies it to the item adapter.
							FastAdapterDiffUtil.set(
								rvAdapter.itemAdapter,
								FastAdapterDiffUtil.calculateDiff(
									rvAdapter.itemAdapter,
									newItems,
									ItemDiffCallback()
								)
							)
							// Saved state is applied after the items exist so that expanded and
							// selected entries can be matched to them.
							if (!stateRestored) {
								rvAdapter.withSavedInstanceState(savedInstanceState)
								stateRestored = true
							}
						}
					}
				}
			}
		}
	}

	companion object {
		private const val CALENDAR_DAYS_KEY = "date_string_key"
	}
}
