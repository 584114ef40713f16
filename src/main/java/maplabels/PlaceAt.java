/*
 * Placement block that puts one already-measured Placeable at a fixed top-left offset when Compose
 * runs the placement phase; CenteredMeasure builds it with the offset it has computed.
 */
package maplabels;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import androidx.compose.ui.layout.Placeable;

public final class PlaceAt extends Lambda implements kotlin.jvm.functions.Function1 {
    public final Placeable $placeable;
    public final int $placeableX;
    public final int $placeableY;

    public PlaceAt(int placeableX, int placeableY, Placeable placeable) {
        super(1);
        this.$placeable = placeable;
        this.$placeableX = placeableX;
        this.$placeableY = placeableY;
    }

    @Override
    public final Object invoke(Object scopeArg) {
        androidx.compose.ui.layout.Placeable.PlacementScope $this$layout = (androidx.compose.ui.layout.Placeable.PlacementScope) scopeArg;
        Intrinsics.checkNotNullParameter($this$layout, "$this$layout");
        // The offset is relative to the parent layout, and a z-index of 0 keeps the default
        // drawing order.
        $this$layout.place(this.$placeable, this.$placeableX, this.$placeableY, 0.0F);
        return Unit.INSTANCE;
    }
}
