/*
 * Single shared function that turns a Pair into a label string, "first=second", or just first when
 * second is null.
 */
package billing;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PairLabelFormatter
        extends Lambda implements Function1 {
    public static final PairLabelFormatter INSTANCE;

    static {
        INSTANCE = new PairLabelFormatter();
    }

    public PairLabelFormatter() { super( 1 ); }

    @Override
    public final Object invoke( Object obj ) {
        Pair pair = ( Pair ) obj;
        // A null pair throws here, before any cast of its parts.
        Intrinsics.checkNotNullParameter( pair, "it" );
        String first = ( String ) pair.getFirst();
        // ("a", 1) gives "a=1" and ("a", null) gives "a". A first element that is not a String
        // throws ClassCastException.
        return pair.getSecond() != null ? first + "=" + pair.getSecond() : first;
    }
}
