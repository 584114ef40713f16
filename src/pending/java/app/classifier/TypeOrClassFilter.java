package app.classifier;

import fj.k1_2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import qh.h_2;
import qh.v0_2;
import qh.w0_2;

public final class TypeOrClassFilter extends Lambda implements Function1 {
    public static final TypeOrClassFilter INSTANCE = new TypeOrClassFilter();

    public TypeOrClassFilter() {
        super(1);
    }

    /**
     * True when the classifier from U0().q() is a v0_2 or a w0_2, false when it is null; the
     * result is boxed.
     */
    @Override
    public final Object invoke(Object obj) {
        k1_2 it = (k1_2) obj;
        Intrinsics.checkNotNullParameter(it, "it");
        h_2 descriptor = it.U0().q();
        return Boolean.valueOf((descriptor != null && (descriptor instanceof v0_2 || descriptor instanceof w0_2)));
    }
}
