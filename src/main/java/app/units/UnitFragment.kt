package app.units

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.viewmodel.ViewModelFactories
import com.mplus.skif_ktz.R
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import uistate.Activatable
import unit.video.UnitVideoFragment
import utils.handleBackPressed

/**
 * The unit video screen, opened with the unit id under "unit_id_param". It owns the
 * VideoCamsViewModel of that unit (the view model reads the id from these arguments) and shows the
 * camera flow ([UnitVideoFragment]) inside. The flow and its screens (camera grid, single camera)
 * share the view model by looking for this fragment among their ancestors. Back goes first to the
 * flow, which steps back through its own screens (fullscreen, camera) before this screen closes.
 */
class UnitFragment : Fragment(R.layout.fragment_unit_video), GeneratedComponentManager<Any>, Activatable {

    private val componentManager by lazy { FragmentComponentManager(this) }

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    override fun getDefaultViewModelProviderFactory(): ViewModelProvider.Factory =
        ViewModelFactories.create(this, super.getDefaultViewModelProviderFactory())

    override fun isActive(): Boolean =
        childFragmentManager.findFragmentById(R.id.unit_video_container)?.handleBackPressed() == true

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A restored screen keeps the flow its child fragment manager brought back.
        if (savedInstanceState == null) {
            childFragmentManager.beginTransaction()
                .replace(R.id.unit_video_container, UnitVideoFragment())
                .commit()
        }
    }
}
