/*
 * Supplies the track_start drawable on demand, loading it from the resources of the context held
 * by $mapScope against that context's theme. ResourcesCompat.getDrawable may return null, so the
 * result can be null.
 */
package map.trackreport;

import android.content.Context;
import android.content.res.Resources;
import android.util.TypedValue;

import app.map.overlay.MapScope;

import com.mplus.skif_ktz.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class StartIconProvider extends Lambda implements Function0 {
    public final MapScope $mapScope;

    public StartIconProvider(MapScope mapScope) {
        super(0);
        this.$mapScope = mapScope;
    }

    @Override
    public final Object invoke() {
        Context context = this.$mapScope.context;
        // Throws before the lookup if the scope's context is null, because the context is read
        // again on every invoke.
        Intrinsics.checkNotNullParameter(context, "context");
        Resources resources = context.getResources();
        Resources.Theme theme = context.getTheme();
        ThreadLocal<TypedValue> tempTypedValue = new ThreadLocal<>();
        return androidx.core.content.res.ResourcesCompat.getDrawable(resources, R.drawable.track_start, theme);
    }
}
