// Stand-in for the Kohii library (kohii.v1): its served version (1.1.0.2011003) is built for ExoPlayer 2.11
// and can't run with the ExoPlayer (2.19) the app uses. Only the classes and members the app calls are here.
package kohii.v1.core

import android.os.Parcel
import android.os.Parcelable
import com.google.android.exoplayer2.ui.PlayerView

/**
 * Binds the playable cached under [tag] to another view (e.g. the details or fullscreen screen), keeping
 * its player. Parcelable so a screen can take it as an argument; only the tag travels. [config] applies to
 * the playbacks it makes. Equal rebinders have equal tags.
 */
class Rebinder(@JvmField val tag: Any) : Parcelable {

    @JvmField
    val config = Playback.Config()

    /** Shows the playable cached under [tag] in [container]; nothing happens when none is cached. */
    fun bind(engine: Engine, container: PlayerView, callback: ((Playback) -> Unit)? = null) {
        val playable = engine.master.entries.firstOrNull { it.value == tag }?.key ?: return
        val bindConfig = Playback.Config().also {
            it.tag = tag
            it.callback = config.callback
        }
        engine.master.attach(playable, tag, container, bindConfig, callback)
    }

    override fun equals(other: Any?) = other is Rebinder && other.tag == tag

    override fun hashCode() = tag.hashCode()

    override fun toString() = "Rebinder(tag=$tag)"

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeValue(tag)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Rebinder> {
            override fun createFromParcel(source: Parcel) =
                Rebinder(requireNotNull(source.readValue(Rebinder::class.java.classLoader)))

            override fun newArray(size: Int) = arrayOfNulls<Rebinder>(size)
        }
    }
}
