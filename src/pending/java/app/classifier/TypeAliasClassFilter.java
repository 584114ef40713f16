package app.classifier;

import fj.k1_2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import qh.h_2;
import qh.v0_2;
import qh.w0_2;

public final class TypeAliasClassFilter extends Lambda implements Function1 {
    public static final TypeAliasClassFilter INSTANCE = new TypeAliasClassFilter();

    public TypeAliasClassFilter() {
        super(1);
    }

    // Matches types whose classifier is a w0_2 declared inside a v0_2
    @Override
    public final Object invoke(Object obj) {
        k1_2 it = (k1_2) obj;
        Intrinsics.checkNotNullParameter(it, "it");
        h_2 descriptor = it.U0().q();
        return Boolean.valueOf((descriptor != null && descriptor instanceof w0_2 && ((w0_2) descriptor).c_6() instanceof v0_2));
    }
}
