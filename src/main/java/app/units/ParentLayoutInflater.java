package app.units;

import android.view.ViewGroup;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import android.view.LayoutInflater;

public final class ParentLayoutInflater extends Lambda implements Function1 {
    public static final ParentLayoutInflater instance = new ParentLayoutInflater();

    public ParentLayoutInflater() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        // Casts the argument to ViewGroup and gets an inflater from its
        // context.
        return LayoutInflater.from(((ViewGroup) obj).getContext());
    }
}
