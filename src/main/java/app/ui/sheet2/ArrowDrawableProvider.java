/*
 * Supplies the arrow drawable on demand: each invoke() call looks up R.drawable.arrow from the
 * stored context through ContextCompat, so the lookup is deferred until a caller asks for it.
 */
package app.ui.sheet2;

import android.content.Context;
import android.graphics.drawable.Drawable;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import com.mplus.skif_ktz.R;
import androidx.core.content.ContextCompat;

public final class ArrowDrawableProvider extends Lambda<Drawable> implements Function0<Drawable> {
   public final Context context;

   public ArrowDrawableProvider(Context context) {
      super(0);
      this.context = context;
   }

   @Override
   public final Drawable invoke() {
      return ContextCompat.getDrawable(this.context, R.drawable.arrow);
   }
}
