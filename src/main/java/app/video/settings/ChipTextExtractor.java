/*
 * Mapping function for a view sequence: it returns a view's text as a String when the view is a
 * Chip with non-null text, and null otherwise.
 */
package app.video.settings;

import android.view.View;

import com.google.android.material.chip.Chip;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ChipTextExtractor extends Lambda implements Function1 {
    public static final ChipTextExtractor INSTANCE = new ChipTextExtractor();

    public ChipTextExtractor() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        View view = (View) obj;
        Intrinsics.checkNotNullParameter(view, "it");
        // Non-Chip children map to null, as does a Chip without text, so callers must filter out
        // nulls.
        Chip chip = view instanceof Chip ? (Chip) view : null;
        if (chip != null) {
            CharSequence text = chip.getText();
            if (text != null) {
                return text.toString();
            }
            return null;
        }
        return null;
    }
}
