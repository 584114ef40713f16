package unitlist;

import app.units2.SortListItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Receives the sort choice confirmed in the sort dialog.
 */
public interface SortChangeListener extends Function1<SortListItem, Unit> {
}
