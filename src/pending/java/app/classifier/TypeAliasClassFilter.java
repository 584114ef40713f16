/*
 * Checks whether an unwrapped Kotlin type's classifier is a type parameter owned by a type alias,
 * as a one-argument predicate shared through a singleton.
 */
package app.classifier;

import kotlin.reflect.jvm.internal.impl.types.UnwrappedType;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.reflect.jvm.internal.impl.descriptors.ClassifierDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.TypeAliasDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor;

public final class TypeAliasClassFilter extends Lambda implements Function1 {
    public static final TypeAliasClassFilter INSTANCE = new TypeAliasClassFilter();

    public TypeAliasClassFilter() {
        // The arity 1 given to Lambda matches Function1's single argument.
        super(1);
    }

    // Matches types whose classifier is a type parameter declared inside a type alias
    @Override
    public final Object invoke(Object obj) {
        UnwrappedType it = (UnwrappedType) obj;
        // A null argument throws here, before any descriptor lookup.
        Intrinsics.checkNotNullParameter(it, "it");
        ClassifierDescriptor descriptor = it.getConstructor().getDeclarationDescriptor();
        // A null descriptor, or a type parameter owned by a class or function, yields false; the
        // result is boxed because Function1 returns Object.
        return Boolean.valueOf((descriptor != null && descriptor instanceof TypeParameterDescriptor && ((TypeParameterDescriptor) descriptor).getContainingDeclaration() instanceof TypeAliasDescriptor));
    }
}
