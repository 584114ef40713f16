package app.classifier;

import kotlin.reflect.jvm.internal.impl.types.UnwrappedType;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.reflect.jvm.internal.impl.descriptors.ClassifierDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.TypeAliasDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor;

public final class TypeOrClassFilter extends Lambda implements Function1 {
    public static final TypeOrClassFilter INSTANCE = new TypeOrClassFilter();

    public TypeOrClassFilter() {
        super(1);
    }

    /**
     * True when the classifier of the type's constructor is a type alias or a type parameter, false when it is null; the
     * result is boxed.
     */
    @Override
    public final Object invoke(Object obj) {
        UnwrappedType it = (UnwrappedType) obj;
        Intrinsics.checkNotNullParameter(it, "it");
        ClassifierDescriptor descriptor = it.getConstructor().getDeclarationDescriptor();
        return Boolean.valueOf((descriptor != null && (descriptor instanceof TypeAliasDescriptor || descriptor instanceof TypeParameterDescriptor)));
    }
}
