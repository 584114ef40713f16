/*
 * Three kinds of entries for the geozone list: a count header, an empty-state message and a
 * geozone row. Each subtype compares by value, so entries with equal fields are equal and hash
 * alike. The item predicates route each subtype to its own adapter delegate.
 */
package geozone;

import app.geozones.coroutines.AreaUnit;

import kotlin.jvm.internal.Intrinsics;

import ru.fennenia.skif.model.GeoZone;

public abstract class GeozoneListItem {

    /**
     * all and filtered are the two numbers the header binder prints. Equal values select the
     * single-number text.
     */
    public static final class CountItem extends GeozoneListItem {
        public final int all;
        public final int filtered;

        public CountItem(int i, int i2) {
            this.all = i;
            this.filtered = i2;
        }

        public String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("CountListItem(all=");
            sb.append(this.all);
            sb.append(", filtered=");
            sb.append(this.filtered);
            sb.append(')');
            return sb.toString();
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof CountItem)) {
                return false;
            }
            CountItem countItem = (CountItem) obj;
            return this.all == countItem.all && this.filtered == countItem.filtered;
        }

        /**
         * Example: all=10 and filtered=3 give 3 + 310 = 313. Both fields feed the hash, matching
         * equals.
         */
        public int hashCode() {
            return this.filtered + (this.all * 31);
        }
    }

    public static final class EmptyItem extends GeozoneListItem {
        /**
         * A string resource id, which EmptyItemBinder passes to TextView.setText(int).
         */
        public final int text;

        public EmptyItem(int i) {
            this.text = i;
        }

        public String toString() {
            StringBuilder sb = new StringBuilder("EmptyListItem(text=");
            sb.append(this.text);
            sb.append(')');
            return sb.toString();
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            return (obj instanceof EmptyItem) && this.text == ((EmptyItem) obj).text;
        }

        /**
         * The id itself serves as the hash, consistent with equals on text.
         */
        public int hashCode() {
            return this.text;
        }
    }

    public static final class GeozoneItem extends GeozoneListItem {
        public final GeoZone geozone;
        /**
         * The row binder uses this to format the zone's area.
         */
        public final AreaUnit areaUnit;

        public GeozoneItem(GeoZone geoZone, AreaUnit areaUnit) {
            Intrinsics.checkNotNullParameter(geoZone, "geozone");
            this.geozone = geoZone;
            this.areaUnit = areaUnit;
        }

        public String toString() {
            StringBuilder sb = new StringBuilder("GeozoneListItem(geozone=");
            sb.append(this.geozone);
            sb.append(", areaUnit=");
            sb.append(this.areaUnit);
            sb.append(')');
            return sb.toString();
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof GeozoneItem)) {
                return false;
            }
            GeozoneItem geozoneItem = (GeozoneItem) obj;
            // areEqual compares with equals and handles null on either side, so two items match
            // when both the zone and the unit are equal.
            return Intrinsics.areEqual(this.geozone, geozoneItem.geozone) && Intrinsics.areEqual(this.areaUnit, geozoneItem.areaUnit);
        }

        public int hashCode() {
            // Example: a geozone hash of 7 and an areaUnit hash of 2 give 2 + 217 = 219.
            return this.areaUnit.hashCode() + (this.geozone.hashCode() * 31);
        }
    }
}
