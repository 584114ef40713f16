// Stand-in for the Kohii library (kohii.v1): its served version (1.1.0.2011003) is built for ExoPlayer 2.11
// and can't run with the ExoPlayer (2.19) the app uses. Only the classes and members the app calls are here.
package kohii.v1.media

import android.net.Uri

/** A playable source: where to read it from and, for protected content, its DRM setup. */
interface Media {
    val uri: Uri
    val mediaDrm: MediaDrm?
}
