package speed

/**
 * The speed factors offered by the track player, one toggle button each. A factor divides the real
 * time between two track points, so 10 plays the track ten times faster than it was driven. The
 * player starts at 10, which must be one of them.
 */
object PlaybackSpeeds {
    val multipliers: List<Int> = listOf(1, 5, 10, 20, 50)
}
