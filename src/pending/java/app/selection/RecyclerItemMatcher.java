package app.selection;

import ru.fennenia.skif.model.RecyclerItem;

public final class RecyclerItemMatcher extends bh.l_2 implements ah.q_2 {

    public RecyclerItemMatcher() {
        super(3);
    }

    @Override
    public final Object invoke(Object object1, Object list, Object i) {
        // Only the first argument is tested; any RecyclerItem matches.
        return object1 instanceof RecyclerItem;
    }
}
