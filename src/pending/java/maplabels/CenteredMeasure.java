package maplabels;

import ah.q_2;

import bh.k_2;
import bh.l_2;

import pg.a0_2;

import z1.d0_2;
import z1.r_2;
import z1.v_2;

public final class CenteredMeasure extends l_2 implements q_2 {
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
        v_2 $this$layout = (v_2) scopeArg;
        r_2 measurable = (r_2) measurableArg;
        long constraints = ((u2.a_2) constraintsArg).a;
        k_2.f($this$layout, "$this$layout");
        k_2.f(measurable, "measurable");
        // The incoming constraints pass straight through, so the content sizes itself within them.
        d0_2 placeable = measurable.w(constraints);
        // Half the size is taken with integer division. For x = 100 and a size of 41, the offset
        // is 100 − 20 = 80. A point near the edge can give a negative offset.
        int placeableX = this.$x - placeable.a / 2;
        int placeableY = this.$y - placeable.d_4 / 2;
        // The layout takes exactly the placeable's own size.
        return $this$layout.C(placeable.a, placeable.d_4, a0_2.a, new PlaceAt(placeableX, placeableY, placeable));
    }

}
