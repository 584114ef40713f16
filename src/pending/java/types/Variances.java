package types;

import kotlin.NoWhenBranchMatchedException;

import typesystem.VarianceKind;

public final class Variances {
    /**
     * Maps each of the three kinds one to one. A null kind throws NullPointerException from the
     * switch, and any other kind throws NoWhenBranchMatchedException.
     */
    public static final Variance toVariance( VarianceKind varianceKind ) {
        Variance variance;
        switch( varianceKind ) {
            case INVARIANT:
                variance = Variance.INV;
                break;
            case IN_VARIANCE:
                variance = Variance.IN;
                break;
            case OUT_VARIANCE:
                variance = Variance.OUT;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        return variance;
    }
}
