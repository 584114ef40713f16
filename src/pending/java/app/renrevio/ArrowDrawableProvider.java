package app.renrevio;

import ah.Function0;
import android.graphics.drawable.Drawable;
import app.map.overlay.MapScope;
import bh.Lambda;
import com.mplus.skif_ktz.R;

/**
 * Supplies the direction arrow. Context.getDrawable applies the map context's theme.
 */
public final class ArrowDrawableProvider extends Lambda implements Function0<Drawable> {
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
