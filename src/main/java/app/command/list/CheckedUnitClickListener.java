/*
 * Callback that a unit row invokes with the CheckedUnit found at the clicked position.
 */
package app.command.list;

import ru.fennenia.skif.model.CheckedUnit;

public interface CheckedUnitClickListener {
    void onUnitClick(CheckedUnit item);
}
