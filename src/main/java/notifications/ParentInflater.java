/*
 * Supplies a LayoutInflater built from the parent ViewGroup's own context, so rows inflate with
 * that context's theme; one stateless INSTANCE is shared.
 */
package notifications;

import kotlin.jvm.functions.Function1;

import android.view.ViewGroup;

import kotlin.jvm.internal.Lambda;

import android.view.LayoutInflater;

public final class ParentInflater extends Lambda implements Function1 {
    public static final ParentInflater INSTANCE = new ParentInflater();

    public ParentInflater() {
        super(1);
    }

    @Override
    public final Object invoke(Object o) {
        return LayoutInflater.from(((ViewGroup) o).getContext());
    }
}
