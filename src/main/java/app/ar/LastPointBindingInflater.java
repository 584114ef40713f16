/*
 * Creates the view binding for a last-point row from an inflater and the parent view group; the
 * adapter delegate uses the shared INSTANCE.
 */
package app.ar;

import kotlin.jvm.functions.Function2;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import kotlin.jvm.internal.Lambda;

import ru.fennenia.skif.databinding.ItemArLastPointBinding;

public final class LastPointBindingInflater extends Lambda implements Function2 {

	public static final LastPointBindingInflater INSTANCE = new LastPointBindingInflater();

	public LastPointBindingInflater() {	
		super(2);
	}

	@Override public final Object invoke(Object layoutInflater, Object parent) {
		LayoutInflater inflater = (LayoutInflater) layoutInflater;
		ViewGroup group = (ViewGroup) parent;
		// attachToParent is false because RecyclerView adds item views to the parent itself.
		ItemArLastPointBinding binding = ItemArLastPointBinding.inflate(inflater, group, false);
		return binding;
	}
}
