/*
 * Builds a text bubble drawable from the track state's info-window message. It inflates a bubble
 * layout, fills and styles its text view, and has an IconGenerator render that view into a bitmap.
 * A fresh set of objects is created on every invoke.
 */
package app.renrevio;

import kotlin.jvm.functions.Function0;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import app.map.overlay.MapScope;
import app.maps.UtilsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.mplus.skif_ktz.R;
import map.TrackState;
import com.google.maps.android.ui.IconGenerator;

public final class TextBubbleDrawableProvider extends Lambda<Drawable> implements Function0<Drawable> {
    public final MapScope $this_with;
    public final TrackState $state;

    public TextBubbleDrawableProvider(MapScope mapScope, TrackState trackState) {
        super(0);
        this.$this_with = mapScope;
        this.$state = trackState;
    }

    @Override
    public final Drawable invoke() {
        Context context = this.$this_with.context;
        String text = $state.infoWindow.message;
        Intrinsics.checkNotNullParameter(context, "context");
        // A null message makes this check throw before any view is built.
        Intrinsics.checkNotNullParameter(text, "text");

        IconGenerator bubble = new IconGenerator(context);

        View v = null;
        v = LayoutInflater.from(context).inflate(R.layout.amu_text_bubble, null);
        // Inflating with a null root drops the layout's own size parameters. Width is therefore
        // set here to 200 dp, and height wraps the text.
        v.setLayoutParams(new LinearLayout.LayoutParams(UtilsKt.dpToPx(200), LinearLayout.LayoutParams.WRAP_CONTENT));
        TextView tv = v.findViewById(R.id.amu_text);
        tv.setText(text);
        tv.setTextAppearance(R.style.GeozoneTitle);
        // Text longer than three lines is cut off after the third.
        tv.setMaxLines(3);
        v.requestLayout();
        bubble.setContentView(v);


        // Once a content view is set, makeIcon without text renders that view as laid out.
        Bitmap bmp = bubble.makeIcon();
        Drawable d = new BitmapDrawable(context.getResources(), bmp);
        return d;
    }
}
