package ru.fennenia.skif.features.reports_feature.presentation.report.table_report

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.widget.FrameLayout
import androidx.fragment.app.FragmentContainerView
import com.mplus.skif_ktz.R
import creators.ScreenCreator
import dagger.hilt.android.AndroidEntryPoint
import app.fragment.base.BaseTrackFragment
import com.github.terrakok.cicerone.androidx.FragmentScreen

@AndroidEntryPoint
class TableFlowFragment : BaseTrackFragment() {

    companion object {
        const val DEFAULT_INDEX = 0
        private const val KEY_CONTAINER_ID = "table_flow_container_id"
    }

    /**
     * generateViewId never returns an id used by resources; the id is generated once and kept in
     * the arguments, so it stays the same when the fragment is recreated.
     */
    override val containerId: Int by lazy {
        val args = arguments ?: Bundle().also { arguments = it }
        val savedId = args.getInt(KEY_CONTAINER_ID, View.NO_ID)
        if (savedId != View.NO_ID) savedId
        else View.generateViewId().also { args.putInt(KEY_CONTAINER_ID, it) }
    }
    val tableFlowId = R.id.table_flow_id

    /** The child screens go into the container view made in onCreateView, whose id is containerId. */
    override val fragmentTag: Int
        get() = containerId

    override val initialScreen: FragmentScreen
        get() = FragmentScreen(null, true, ScreenCreator(25))

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return FragmentContainerView(requireContext()).apply {
            // Child screens, starting with initialScreen, are placed in this container by its
            // generated id.
            id = containerId
            layoutParams = FrameLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT)
        }
    }
}
