package transition

/**
 * The Material motion pattern a [FragmentTransition] gives a fragment.
 */
enum class TransitionAnimation {
    /** Fade through: the old content fades out while the new one fades and scales in. */
    FadeThrough,

    /** Shared axis along X; moving forward slides to the left, going back slides to the right. */
    SharedAxisXForward
}
