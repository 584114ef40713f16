/*
 * Loads the track finish drawable through ResourcesCompat, using the map scope context's resources
 * and theme. The load waits until invoke is called.
 */
package app.renrevio;

import kotlin.jvm.functions.Function0;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import app.map.overlay.MapScope;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.mplus.skif_ktz.R;

public final class TrackFinishDrawableProvider extends Lambda<Drawable> implements Function0<Drawable> {
    public final MapScope $this_with;

    public TrackFinishDrawableProvider(MapScope mapScope) {
        super(0);
        this.$this_with = mapScope;
    }

    @Override
    public final Drawable invoke() {
        Context context = this.$this_with.context;
        // A null context makes this check throw before any resources are read.
        Intrinsics.checkNotNullParameter(context, "context");
        Resources resources = context.getResources();
        Resources.Theme theme = context.getTheme();
        ThreadLocal<TypedValue> typedValueCache = new ThreadLocal<>();
        // Passing the theme lets theme attribute references inside the drawable resolve against
        // this context's theme.
        return androidx.core.content.res.ResourcesCompat.getDrawable(resources, R.drawable.track_finish, theme);
    }
}
