/*
 * Bind step for a last-point row: puts the current item's first string into the name view and the
 * second string into the value view.
 */
package app.ar;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Pair;
import kotlin.Unit;

import ru.fennenia.skif.databinding.ItemArLastPointBinding;

public final class LastPointBinder extends Lambda implements Function1 {

	public final AdapterDelegateViewBindingViewHolder<Pair<String, String>, ItemArLastPointBinding> adapterDelegate;

	public LastPointBinder(AdapterDelegateViewBindingViewHolder<Pair<String, String>, ItemArLastPointBinding> adapterDelegateViewBinding) {
		super(1);
		this.adapterDelegate = adapterDelegateViewBinding;
	}

	/**
	 * The argument is ignored; the item is read from the holder on each bind, so recycled rows
	 * show their new pair.
	 */
	@Override public final Object invoke(Object it) {
		adapterDelegate.getBinding().name.setText(adapterDelegate.getItem().getFirst());
		adapterDelegate.getBinding().value.setText(adapterDelegate.getItem().getSecond());
		return Unit.INSTANCE;
	}
}
