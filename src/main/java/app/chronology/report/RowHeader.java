/*
 * Represents one table row's header cell, carrying its text plus the row's cells, unit ids, object
 * id and name, geozones, trip range and map marker. It extends Cell2 and getData returns the same
 * String given to the Cell2 constructor. Cell2's display and ordering code therefore treats every
 * row header as a string cell, comparing two headers by their trimmed text, ignoring case. equals
 * and hashCode span all eight row fields, but not the inherited index.
 */
package app.chronology.report;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class RowHeader extends Cell2 {

    /**
     * Holds the same String passed to super, so getData, equals and hashCode read it from here.
     */
    public final Object data4;
    public final List<Cell> cells;
    public final List<String> unitsIds;
    public final String objectId;
    public final List<String> geozones;
    public final String objectName;
    public final DateRange tripRange;
    public final TableMarker marker;



    /**
     * Overrides Cell2.getData so the inherited methods read data4. Because the constructor accepts
     * only a String, toDisplayString always takes its trimming branch.
     */
    @Override
    public final Object getData() {
        return data4;
    }



    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (other instanceof RowHeader) {
            RowHeader that = (RowHeader)other;
            if (!Intrinsics.areEqual(this.data4, that.data4)) {
                return false;
            } else if (!Intrinsics.areEqual(this.cells, that.cells)) {
                return false;
            } else if (!Intrinsics.areEqual(this.unitsIds, that.unitsIds)) {
                return false;
            } else if (!Intrinsics.areEqual(this.objectId, that.objectId)) {
                return false;
            } else if (!Intrinsics.areEqual(this.geozones, that.geozones)) {
                return false;
            } else if (!Intrinsics.areEqual(this.objectName, that.objectName)) {
                return false;
            } else if (!Intrinsics.areEqual(this.tripRange, that.tripRange)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.marker, that.marker);
            }
        } else {
            return false;
        }
    }

    /**
     * Folds the fields in declaration order with the 31 multiplier. data4 and cells are hashed
     * directly, while the other six add 0 when null.
     */
    public final int hashCode() {
        int hash = this.data4.hashCode();
        int cellsHash = (hash * 31 + this.cells.hashCode()) * 31;
        List unitsIds = this.unitsIds;
        int markerHash = 0;
        int result;
        if (unitsIds == null) {
            result = 0;
        } else {
            result = unitsIds.hashCode();
        }

        result = (cellsHash + result) * 31;
        String objectId = this.objectId;
        if (objectId == null) {
            hash = 0;
        } else {
            hash = objectId.hashCode();
        }

        result = (result + hash) * 31;
        List geozones = this.geozones;
        if (geozones == null) {
            hash = 0;
        } else {
            hash = geozones.hashCode();
        }

        result = (result + hash) * 31;
        String objectName = this.objectName;
        if (objectName == null) {
            hash = 0;
        } else {
            hash = objectName.hashCode();
        }

        result = (result + hash) * 31;
        DateRange tripRange = this.tripRange;
        if (tripRange == null) {
            hash = 0;
        } else {
            hash = tripRange.hashCode();
        }

        result = (result + hash) * 31;
        TableMarker marker = this.marker;
        if (marker != null) {
            markerHash = marker.hashCode();
        }

        return result + markerHash;
    }

    public final String toString() {
        return "RowHeader(data=" + this.data4 + ", cells=" + this.cells + ", unitsIds=" + this.unitsIds + ", objectId=" + this.objectId + ", geozones=" + this.geozones + ", objectName=" + this.objectName + ", tripRange=" + this.tripRange + ", marker=" + this.marker + ')';
    }



    /**
     * The ArrayList arguments are stored as the List fields without copying, so later changes to
     * those lists show through this header and its hash.
     */
    public RowHeader(String data, ArrayList cells, ArrayList unitsIds, String objectId, List geozones, String objectName, DateRange tripRange, TableMarker marker) {
        super(data);
        this.data4 = data;
        this.cells = (List<Cell>)cells;
        this.unitsIds = (List<String>)unitsIds;
        this.objectId = objectId;
        this.geozones = geozones;
        this.objectName = objectName;
        this.tripRange = tripRange;
        this.marker = marker;


    }

}
