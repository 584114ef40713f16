/*
 * Setup block for the last-point adapter delegate, run for each created view holder, that
 * registers a LastPointBinder tied to that holder.
 */
package app.ar;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class LastPointDelegateBuilder extends Lambda implements Function1 {

	public static final LastPointDelegateBuilder INSTANCE = new LastPointDelegateBuilder();

	public LastPointDelegateBuilder() {	
		super(1);
	}

	@Override public final Object invoke(Object adapterDelegate) {
		AdapterDelegateViewBindingViewHolder holder = (AdapterDelegateViewBindingViewHolder) adapterDelegate;
		// Each holder gets its own binder, since the binder reads the item from the holder it was
		// given.
		holder.bind(new LastPointBinder(holder));
		return Unit.INSTANCE;
	}
}
