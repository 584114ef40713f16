/*
 * Holder without fields: equals treats any two QuestionState instances as equal, since each
 * areEqual check compares null with null, and toString returns fixed text with all three
 * properties null.
 */
package app.activity;

import kotlin.jvm.internal.Intrinsics;

public final class QuestionState {

	@Override
	public final boolean equals(Object other) {
		if (this == other) return true;
		if (!(other instanceof QuestionState)) return false;
		if (!Intrinsics.areEqual((Object) null, null)) return false;
		if (!Intrinsics.areEqual((Object) null, null)) return false;
		if (!Intrinsics.areEqual((Object) null, null)) return false;
		return true;
	}

	@Override
	public final int hashCode() {
		throw null;
	}

	@Override
	public final String toString() {
		return "QuestionState(serverUrl=null, code=null, currentServer=null)";
	}
}
