// Stand-in for the Kohii library (kohii.v1): its served version (1.1.0.2011003) is built for ExoPlayer 2.11
// and can't run with the ExoPlayer (2.19) the app uses. Only the classes and members the app calls are here.
package kohii.v1.core

/** How many playbacks of one bucket play at once. */
enum class Strategy {
    /** Only the most visible playback of the bucket plays. */
    SINGLE_PLAYER,

    /** Every visible playback of the bucket plays. */
    MULTI_PLAYER,
}
