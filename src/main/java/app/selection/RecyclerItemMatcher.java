/*
 * Matches rows for the option delegate: any RecyclerItem is accepted, and the list and position
 * arguments are ignored.
 */
package app.selection;

import ru.fennenia.skif.model.RecyclerItem;

public final class RecyclerItemMatcher extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function3 {

    public RecyclerItemMatcher() {
        super(3);
    }

    @Override
    public final Object invoke(Object object1, Object list, Object i) {
        return object1 instanceof RecyclerItem;
    }
}
