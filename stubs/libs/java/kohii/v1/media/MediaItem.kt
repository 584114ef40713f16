// Stand-in for the Kohii library (kohii.v1): its served version (1.1.0.2011003) is built for ExoPlayer 2.11
// and can't run with the ExoPlayer (2.19) the app uses. Only the classes and members the app calls are here.
package kohii.v1.media

import android.net.Uri

/** Plain [Media]: a uri with an optional MIME type and DRM setup. Equal when all three are equal. */
data class MediaItem(
    override val uri: Uri,
    val type: String?,
    override val mediaDrm: MediaDrm?,
) : Media
