/*
 * Lookup table from each RoundingMode ordinal to a distinct int from 1 to 8, so code can switch on
 * rounding modes by int. The array is sized from RoundingMode.values(), so every ordinal indexes
 * it, and all eight modes are assigned, so none maps to 0. For example, HALF_UP's ordinal reads 7.
 */
package app.util.math;

import java.math.RoundingMode;

public class RoundingModeSwitchMap {
    public static int[] $SwitchMap$java$math$RoundingMode;

    static {
        RoundingModeSwitchMap.$SwitchMap$java$math$RoundingMode = new int[RoundingMode.values().length];

        $SwitchMap$java$math$RoundingMode[RoundingMode.UP.ordinal()] = 4;
        $SwitchMap$java$math$RoundingMode[RoundingMode.DOWN.ordinal()] = 2;
        $SwitchMap$java$math$RoundingMode[RoundingMode.CEILING.ordinal()] = 5;
        $SwitchMap$java$math$RoundingMode[RoundingMode.FLOOR.ordinal()] = 3;
        $SwitchMap$java$math$RoundingMode[RoundingMode.HALF_UP.ordinal()] = 7;
        $SwitchMap$java$math$RoundingMode[RoundingMode.HALF_DOWN.ordinal()] = 6;
        $SwitchMap$java$math$RoundingMode[RoundingMode.HALF_EVEN.ordinal()] = 8;
        $SwitchMap$java$math$RoundingMode[RoundingMode.UNNECESSARY.ordinal()] = 1;
    }
}
