package app.ar;

import delegatebinding.DelegateViewHolder;

import functions.Function1;

import runtime.Lambda;

import core.Pair;
import core.Unit;

import ru.fennenia.skif.databinding.ItemArLastPointBinding;

public final class LastPointBinder extends Lambda implements Function1 {

	public final DelegateViewHolder<Pair<String, String>, ItemArLastPointBinding> adapterDelegate;

	public LastPointBinder(DelegateViewHolder<Pair<String, String>, ItemArLastPointBinding> adapterDelegateViewBinding) {
		super(1);
		this.adapterDelegate = adapterDelegateViewBinding;
	}

	/**
	 * Runs on each bind: the first item of the pair fills name and the second fills value. The
	 * argument is ignored.
	 */
	@Override public final Object invoke(Object it) {
		adapterDelegate.binding.name.setText(adapterDelegate.getItem().getFirst());
		adapterDelegate.binding.value.setText(adapterDelegate.getItem().getSecond());
		return Unit.INSTANCE;
	}
}
