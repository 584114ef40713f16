/*
 * Item check for the last-point adapter delegate: it accepts any kotlin Pair and ignores the list
 * and position arguments.
 */
package app.ar;

import kotlin.Pair;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Lambda;

public final class KeyValueItemPredicate extends Lambda implements Function3 {

	public KeyValueItemPredicate() {	
		super(3);
	}

	@Override public final Object invoke(Object item, Object items, Object position) {
		return item instanceof Pair;
	}
}
