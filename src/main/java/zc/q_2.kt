package zc

import androidx.transition.AutoTransition

/** The transition of the home screen button groups: fade out, move, fade in. */
class q_2 : AutoTransition()
