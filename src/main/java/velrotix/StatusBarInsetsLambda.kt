package velrotix

import dev.chrisbanes.insetter.InsetterDsl

/** Pads the status bar placeholder by the status bar inset. */
object StatusBarInsetsLambda : (InsetterDsl) -> Unit {
    override fun invoke(dsl: InsetterDsl) {
        dsl.type(statusBars = true) {
            padding()
        }
    }
}
