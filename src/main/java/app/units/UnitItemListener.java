/*
 * Callbacks a unit row sends: datepoint clicks and show-on-map toggles.
 */
package app.units;

import ru.fennenia.skif.model.SkifUnit;

public interface UnitItemListener {
    void onDatepointClick(SkifUnit skifUnit);

    void onShowOnMapChanged(SkifUnit skifUnit, boolean z);
}
