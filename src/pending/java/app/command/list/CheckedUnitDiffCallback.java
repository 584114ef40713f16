package app.command.list;

import bh.k_2;

import ru.fennenia.skif.model.CheckedUnit;

/**
 * Diff rules for checked units. Identity is the unit id; contents are the whole item.
 */
public final class CheckedUnitDiffCallback extends androidx.recyclerview.widget.n_2.e {

    public static final CheckedUnitDiffCallback INSTANCE = new CheckedUnitDiffCallback();

    /** Whether both entries hold equal contents. */
    @Override
    public boolean a(Object oldObject, Object newObject) {
        CheckedUnit oldItem = (CheckedUnit) oldObject;
        CheckedUnit newItem = (CheckedUnit) newObject;
        k_2.f(oldItem, "oldItem");
        k_2.f(newItem, "newItem");
        return k_2.a(oldItem, newItem);
    }

    /** Whether both entries refer to the same unit. */
    @Override
    public boolean b(Object oldObject, Object newObject) {
        CheckedUnit oldItem = (CheckedUnit) oldObject;
        CheckedUnit newItem = (CheckedUnit) newObject;
        k_2.f(oldItem, "oldItem");
        k_2.f(newItem, "newItem");
        // Two entries with the same unit id count as one row, even if their checked state differs.
        return k_2.a(oldItem.getUnit().getId(), newItem.getUnit().getId());
    }

}
