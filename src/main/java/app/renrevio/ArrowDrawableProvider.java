/*
 * Supplies the arrow drawable each time it is invoked. The drawable is loaded through the context
 * held by the captured map scope, so the resource lookup waits until a caller asks for it.
 */
package app.renrevio;

import kotlin.jvm.functions.Function0;
import android.graphics.drawable.Drawable;
import app.map.overlay.MapScope;
import kotlin.jvm.internal.Lambda;
import com.mplus.skif_ktz.R;

public final class ArrowDrawableProvider extends Lambda<Drawable> implements Function0<Drawable> {
    public final MapScope $this_drawArrows;

    public ArrowDrawableProvider(MapScope mapScope) {
        super(0);
        this.$this_drawArrows = mapScope;
    }

    @Override
    public final Drawable invoke() {
        return this.$this_drawArrows.context.getDrawable(R.drawable.arrow);
    }
}
