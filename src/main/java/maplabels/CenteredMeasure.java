/*
 * Measures one child and reports a layout exactly the child's size, with the child placed so that
 * its centre falls on the point ($x, $y) given at construction. The measure step works out the
 * top-left corner and hands it to a PlaceAt, which does the actual placement when Compose runs the
 * layout's placement block.
 */
package maplabels;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.collections.MapsKt;

import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.MeasureScope;

public final class CenteredMeasure extends Lambda implements Function3 {
    public final int $x;
    public final int $y;

    public CenteredMeasure(int x, int y) {
        super(3);
        this.$x = x;
        this.$y = y;
    }

    /**
     * Measures the content and places it centred on ($x, $y).
     */
    @Override
    public final Object invoke(Object scopeArg, Object measurableArg, Object constraintsArg) {
        MeasureScope $this$layout = (MeasureScope) scopeArg;
        Measurable measurable = (Measurable) measurableArg;
        Object constraints = constraintsArg;
        Intrinsics.checkNotNullParameter($this$layout, "$this$layout");
        Intrinsics.checkNotNullParameter(measurable, "measurable");
        Placeable placeable = ComposeLayouts.measureWithin(measurable, constraints);
        // Integer division halves the size, so for $x 100 and width 41 the left edge is 100 - 20 =
        // 80, and an odd size puts its extra pixel right of the point.
        int placeableX = this.$x - placeable.getWidth() / 2;
        int placeableY = this.$y - placeable.getHeight() / 2;
        // The reported size is the child's own size and no alignment lines are given, so the child
        // is placed without rescaling.
        return $this$layout.layout(placeable.getWidth(), placeable.getHeight(), MapsKt.emptyMap(), new PlaceAt(placeableX, placeableY, placeable));
    }

}
