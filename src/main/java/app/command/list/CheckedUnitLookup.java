/*
 * Maps an adapter position to the CheckedUnit there through peek, which, unlike getItem, does not
 * make paging load more data and returns null for a placeholder.
 */
package app.command.list;

import ru.fennenia.skif.model.CheckedUnit;

public final class CheckedUnitLookup extends kotlin.jvm.internal.Lambda<CheckedUnit> implements kotlin.jvm.functions.Function1<Integer, CheckedUnit> {

    public final CheckedUnitAdapter adapter;

    public CheckedUnitLookup(CheckedUnitAdapter adapter) {
        super(1);
        this.adapter = adapter;
    }

    @Override
    public CheckedUnit invoke(Integer position) {
        return (CheckedUnit) this.adapter.peek(position);
    }

}
