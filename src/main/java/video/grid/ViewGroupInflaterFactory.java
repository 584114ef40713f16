/*
 * Maps a parent ViewGroup to a LayoutInflater built from that group's context, so inflated rows
 * take the parent's theme; one shared INSTANCE suffices.
 */
package video.grid;

import android.view.ViewGroup;

import android.view.LayoutInflater;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ViewGroupInflaterFactory extends Lambda implements Function1 {
    public static final ViewGroupInflaterFactory INSTANCE = new ViewGroupInflaterFactory();

    public ViewGroupInflaterFactory() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object parent) {
        // @formatter:off
        ViewGroup viewGroup = (ViewGroup) parent;
        return LayoutInflater.from(viewGroup.getContext());
        // @formatter:on
    }
}
