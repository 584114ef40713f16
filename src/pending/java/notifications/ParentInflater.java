package notifications;

import functions.Function1;

import android.view.ViewGroup;

import internal.Lambda;

import util.StringBuilders;

public final class ParentInflater extends Lambda implements Function1 {
    public static final ParentInflater INSTANCE = new ParentInflater();

    public ParentInflater() {
        super(1);
    }

    @Override
    public final Object invoke(Object o) {
        // The argument is cast to ViewGroup, so any other type throws ClassCastException.
        return StringBuilders.inflaterFrom((ViewGroup) o, "parent", "from(parent.context)");
    }
}
