package dispatch

import app.map.overlay.MapScope
import clustering.ClusterCollection
import listener.CameraIdleListener
import release.Releasable

/**
 * Camera-idle callbacks chosen by id. 12: the camera of a map scope settled; every overlay
 * manager and listener the scope keeps is told, and every cluster layer regroups.
 */
class SwitchLambda(private val id: Int, private val target: Any) : CameraIdleListener {
    override fun onCameraIdle() {
        when (id) {
            12 -> {
                val scope = target as MapScope
                scope.overlayManagers.toList().forEach { (it as? Releasable)?.consume() }
                scope.sources.toList().forEach { (it as? ClusterCollection<*>)?.onCameraIdle() }
            }
            else -> throw IllegalArgumentException("no camera idle callback $id")
        }
    }
}
