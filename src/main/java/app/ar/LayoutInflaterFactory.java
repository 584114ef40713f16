/*
 * Supplies the layout inflater for the adapter delegate, taken from the context of the parent
 * ViewGroup the row is created in.
 */
package app.ar;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class LayoutInflaterFactory extends Lambda implements Function1 {

	public static final LayoutInflaterFactory INSTANCE = new LayoutInflaterFactory();

	public LayoutInflaterFactory() {	
		super(1);
	}

	@Override public final Object invoke(Object parent) {
		ViewGroup group = (ViewGroup) parent;
		return LayoutInflater.from(group.getContext());
	}
}
