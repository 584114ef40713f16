/*
 * Implements kohii's Media and travels between Android components as a Parcelable. Equality and
 * hash code cover the URI, type and DRM, and the parcel is written in the same field order that
 * the creator reads it back.
 */
package media

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import kohii.v1.media.Media as MediaSpec
import kohii.v1.media.MediaDrm

class MediaItem(
    override val uri: Uri,
    val type: String?,
    override val mediaDrm: MediaDrm?
): MediaSpec, Parcelable {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as MediaItem
        if (uri != other.uri) return false
        if (type != other.type) return false
        if (mediaDrm != other.mediaDrm) return false
        return true
    }

    override fun hashCode(): Int {
        var result = uri.hashCode()
        // Each field is folded in with multiplier 31; a null type or DRM adds 0.
        result = 31 * result + (type?.hashCode() ?: 0)
        result = 31 * result + (mediaDrm?.hashCode() ?: 0)
        return result
    }

    override fun toString() = "K::Media(uri=$uri, type=$type, mediaDrm=$mediaDrm)"

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeParcelable(uri, flags)
        out.writeString(type)
        out.writeParcelable(mediaDrm, flags)
    }

    companion object CREATOR : Parcelable.Creator<MediaItem> {
        /**
         * The URI is forced non-null, so a parcel lacking it throws; type and DRM may come back
         * null.
         */
        override fun createFromParcel(parcel: Parcel) = MediaItem(
            uri = parcel.readParcelable(MediaItem::class.java.classLoader)!!,
            type = parcel.readString(),
            mediaDrm = parcel.readParcelable(MediaItem::class.java.classLoader),
        )
        override fun newArray(size: Int) = arrayOfNulls<MediaItem>(size)
    }
}
