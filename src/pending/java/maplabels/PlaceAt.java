package maplabels;

import bh.k_2;
import bh.l_2;

import og.q_2;

import z1.d0_2;

/**
 * Places the measured content at offsets fixed when this object is built. Nothing is re-measured
 * here.
 */
public final class PlaceAt extends l_2 implements ah.l_2 {
    public final d0_2 $placeable;
    public final int $placeableX;
    public final int $placeableY;

    public PlaceAt(int placeableX, int placeableY, d0_2 placeable) {
        super(1);
        this.$placeable = placeable;
        this.$placeableX = placeableX;
        this.$placeableY = placeableY;
    }

    @Override
    public final Object invoke(Object scopeArg) {
        d0_2.a_2 $this$layout = (d0_2.a_2) scopeArg;
        k_2.f($this$layout, "$this$layout");
        // The offsets are used exactly as CenteredMeasure computed them, with no clamping to the
        // parent.
        d0_2.a_2.c($this$layout, this.$placeable, this.$placeableX, this.$placeableY);
        return q_2.a;
    }
}
