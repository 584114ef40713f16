/*
 * Describes a map marker for a table row: a position, an icon key and a drawable, all nullable. It
 * is an immutable value whose equality and hash cover all three fields, and the no-argument
 * constructor builds a marker with none of them set.
 */
package app.chronology.report;

import android.graphics.drawable.Drawable;
import geo.map.GeoPosition;
import kotlin.jvm.internal.Intrinsics;

public final class TableMarker {
    public final GeoPosition position;
    public final String iconKey;
    public final Drawable iconDrawable;

    public TableMarker() {
        this((GeoPosition)null, (String)null, (Drawable)null);
    }

    /** The icon key, read as the property iconName from Kotlin. */
    public final String getIconName() {
        return this.iconKey;
    }

    public TableMarker(GeoPosition position, String iconKey, Drawable iconDrawable) {
        this.position = position;
        this.iconKey = iconKey;
        this.iconDrawable = iconDrawable;
    }


    public final String toString() {
        return "TableMarker(position=" + this.position + ", iconKey=" + this.iconKey + ", iconDrawable=" + this.iconDrawable + ')';
    }

    /**
     * Drawables are compared through their own equals, so two markers match only when that method
     * reports their drawables equal.
     */
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (other instanceof TableMarker) {
            TableMarker that = (TableMarker)other;
            if (!Intrinsics.areEqual(this.position, that.position)) {
                return false;
            } else if (!Intrinsics.areEqual(this.iconKey, that.iconKey)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.iconDrawable, that.iconDrawable);
            }
        } else {
            return false;
        }
    }

    /**
     * Each field adds its hash, or 0 when null, and the total is multiplied by 31 before the next
     * field. With only iconKey "a" (hash 97) set, the result is (0*31+97)*31 = 3007.
     */
    public final int hashCode() {
        GeoPosition position = this.position;
        int drawableHash = 0;
        int hash;
        if (position == null) {
            hash = 0;
        } else {
            hash = position.hashCode();
        }

        hash *= 31;
        String iconKey = this.iconKey;
        if (iconKey != null) {
            hash += iconKey.hashCode();
        }

        hash *= 31;
        Drawable iconDrawable = this.iconDrawable;
        if (iconDrawable != null) {
            drawableHash = iconDrawable.hashCode();
        }

        return hash + drawableHash;
    }
}
