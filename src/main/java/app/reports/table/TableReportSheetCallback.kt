/*
 * Adjusts the table report's table and pagination bar as its bottom sheet changes state or slides.
 * Each new state is stored in the fragment's savedSheetState before it is handled. Expanded lets
 * the table fill the sheet and hides pagination. Half-expanded sizes the table to the visible
 * space. Collapsed shows pagination and updates the map padding. Map padding comes from the table
 * track of the current TableReportState, so the view model state must be a TableReportState or the
 * cast throws.
 */
package app.reports.table

import android.view.View
import android.view.ViewGroup
import androidx.core.view.updateLayoutParams
import app.ui.sheet.BottomSheetListener
import com.google.android.material.bottomsheet.BottomSheetBehavior
import mapper.toReportItem
import tablereport.TableReportState
import androidx.core.view.isVisible
import app.maps.dpToPx

class TableReportSheetCallback(
    private val fragment: TableReportFragment
) : BottomSheetListener {
    override fun onStateChanged(bottomSheet: View, newState: Int) {
        // Stored before dispatch, so when fitTableToSheet runs from here it reads
        // STATE_HALF_EXPANDED.
        fragment.savedSheetState = newState
        when (newState) {
            BottomSheetBehavior.STATE_EXPANDED -> {
                expandTable(bottomSheet)
            }

            BottomSheetBehavior.STATE_COLLAPSED -> {
                fragment.binding.paginationContainer.isVisible = true
                selectCurrentReport(bottomSheet)
            }

            BottomSheetBehavior.STATE_HALF_EXPANDED -> {
                fitTableToSheet(bottomSheet)
            }
        }
    }

    override fun onSlide(
        bottomSheet: View,
        slideOffset: Float,
        behavior: BottomSheetBehavior<out View>
    ) {
        // Below half open the pagination bar has no elevation and its alpha equals the offset, so
        // 0.3 gives alpha 0.3; from 0.5 up it gets 5 dp of elevation.
        if (slideOffset < 0.5f) {
            fragment.binding.paginationContainer.translationZ = 0f
        } else {
            fragment.binding.paginationContainer.translationZ = 5.dpToPx().toFloat()
        }
        // Past the middle the container stays fully opaque
        fragment.binding.paginationContainer.alpha = if (slideOffset < 0.5f) slideOffset else 1f
    }

    fun selectCurrentReport(bottomSheet: View) {
        // A null report, track or mapped item leaves the map padding unchanged.
        val data =
            (fragment.viewModel.state.value as TableReportState).data?.report?.tableTrack?.toReportItem()
        if (data != null) {
            fragment.setMapPadding(data)
        }
    }


    fun expandTable(bottomSheet: View) {
        val tableView = fragment.binding.table
        // Both recycler views match their parent while the table's own height is set to 0;
        // requestLayout then measures the sheet again with these sizes.
        tableView.cellRecyclerView.updateLayoutParams {
            height = ViewGroup.LayoutParams.MATCH_PARENT
        }
        tableView.rowHeaderRecyclerView.updateLayoutParams {
            height = ViewGroup.LayoutParams.MATCH_PARENT
        }
        tableView.updateLayoutParams { height = 0 }
        fragment.binding.paginationContainer.isVisible = false
        bottomSheet.requestLayout()
    }

    fun fitTableToSheet(bottomSheet: View) {


        // Space for the table is the sheet height minus its top offset minus the header height:
        // 1200 - 500 - 100 gives 600 px, and with a 60 px column header both recycler views get
        // 540 px.
        val availableSpace =
            bottomSheet.height - bottomSheet.top - fragment.binding.sheetHeader.height

        val tableView = fragment.binding.table
        tableView.cellRecyclerView.updateLayoutParams {
            height = availableSpace - tableView.columnHeaderRecyclerView.height
        }
        tableView.rowHeaderRecyclerView.updateLayoutParams {
            height = availableSpace - tableView.columnHeaderRecyclerView.height
        }
        tableView.updateLayoutParams { height = availableSpace }
        bottomSheet.requestLayout()
        // Map padding is refreshed only when a state has been saved and it is not the expanded
        // state.
        val savedSheetState = fragment.savedSheetState
        if (savedSheetState != null && savedSheetState != BottomSheetBehavior.STATE_EXPANDED) {
            val data =
                (fragment.viewModel.state.value as TableReportState).data?.report?.tableTrack?.toReportItem()
            if (data != null) {
                fragment.setMapPadding(data)
            }
        }


    }
}
