/*
 * Stateless configurator for showProgress on a button: it replaces the button text with the
 * loading string and colors the progress indicator white.
 */
package app.welbenia;

import com.github.razir.progressbutton.ProgressParams;
import com.mplus.skif_ktz.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RegLoadingProgressConfigurator extends Lambda implements Function1 {
    /**
     * A single shared instance works because invoke reads and writes no fields.
     */
    public static final RegLoadingProgressConfigurator INSTANCE = new RegLoadingProgressConfigurator();

    public RegLoadingProgressConfigurator() {
        super(1);
    }

    @Override
    public final Object invoke(Object o) {
        ProgressParams it = (ProgressParams) o;
        // A null receiver fails this Kotlin null check before the params are touched.
        Intrinsics.checkNotNullParameter(it, "$this$showProgress");
        it.setButtonTextRes(R.string.loading);
        // -1 is the ARGB int 0xFFFFFFFF, opaque white.
        it.setProgressColor(-1);
        return Unit.INSTANCE;
    }
}
