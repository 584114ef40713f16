package app.animation

import androidx.transition.Fade

/** The report screen being covered fades out. */
class ReportExitAnimation : Fade(Fade.OUT)
