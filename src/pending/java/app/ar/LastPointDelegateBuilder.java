package app.ar;

import delegatebinding.DelegateViewHolder;

import functions.Function1;

import runtime.Lambda;

import core.Unit;

public final class LastPointDelegateBuilder extends Lambda implements Function1 {

	public static final LastPointDelegateBuilder INSTANCE = new LastPointDelegateBuilder();

	public LastPointDelegateBuilder() {	
		super(1);
	}

	/**
	 * Each holder gets its own binder, which reads that holder's current item whenever it runs.
	 */
	@Override public final Object invoke(Object adapterDelegate) {
		DelegateViewHolder holder = (DelegateViewHolder) adapterDelegate;
		holder.bind(new LastPointBinder(holder));
		return Unit.INSTANCE;
	}
}
