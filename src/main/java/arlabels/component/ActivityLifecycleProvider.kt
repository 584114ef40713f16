package arlabels.component

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LifecycleOwner

/**
 * What the AR labels view needs from its host: the activity that asks for permissions and the
 * lifecycle the camera preview and the sensor updates follow.
 */
interface ActivityLifecycleProvider {
    fun activity(): AppCompatActivity
    fun lifecycleOwner(): LifecycleOwner
}
