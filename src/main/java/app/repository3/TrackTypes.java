/*
 * Groups the value types for a track request. TrackRequestParam bundles a date range, optional
 * unit, group and geozone id lists, a zoom level, a forceRequestGroup flag and an optional display
 * name. UnitId, GroupId and GeozoneId each wrap one string id. All four are immutable and compare
 * by value, so equal requests hash alike and work as map keys or for change checks.
 * TrackRequestParam's lists hold the id wrappers, so its equality rests on theirs.
 */
package app.repository3;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;



public interface TrackTypes {

    public static final class TrackRequestParam {
        public final Date dateFrom;
        public final Date dateTo;
        public final String displayName;
        public final boolean forceRequestGroup;
        public final List<GeozoneId> geozones;
        public final List<GroupId> groups;
        public final List<UnitId> units;
        public final int zoom;

        public TrackRequestParam() {
            // throw null throws a NullPointerException, so this no-argument constructor never
            // yields an instance; only the nine-argument one does.
            throw null;
        }

        // Each set bit of defaultsMask replaces the matching optional argument by its default value.
        public TrackRequestParam(Date dateFrom, Date dateTo, List units, ArrayList groups, ArrayList geozones, int zoom, boolean forceRequestGroup, String displayName, int defaultsMask) {
            List<GroupId> groupsValue;
            List<UnitId> unitsValue;
            String noDisplayName = null;
            Intrinsics.checkNotNullParameter(dateFrom, "dateFrom");
            Intrinsics.checkNotNullParameter(dateTo, "dateTo");
            // Bits 1 and 2 are never read, since both dates are required and checked above.
            // Example: a mask of 36 (4 + 32) keeps groups, geozones, flag and name as passed but
            // sets units to null and zoom to 15.
            if ((defaultsMask & 4) != 0) {
                unitsValue = null;
            } else {
                unitsValue = units;
            }
            if ((defaultsMask & 8) != 0) {
                groupsValue = null;
            } else {
                groupsValue = groups;
            }
            List<GeozoneId> geozonesValue = (defaultsMask & 16) != 0 ? null : geozones;
            // Zoom defaults to 15; the other defaults are null lists, false and a null name.
            int zoomValue = (defaultsMask & 32) != 0 ? 15 : zoom;
            boolean forceValue = (defaultsMask & 64) != 0 ? false : forceRequestGroup;
            // This test is written the other way round (== 0 keeps the argument) but has the same
            // effect as the other bits.
            String displayNameValue = (defaultsMask & 128) == 0 ? displayName : noDisplayName;
            this.dateFrom = dateFrom;
            this.dateTo = dateTo;
            this.units = unitsValue;
            this.groups = groupsValue;
            this.geozones = geozonesValue;
            this.zoom = zoomValue;
            this.forceRequestGroup = forceValue;
            this.displayName = displayNameValue;
        }

        @Override
        public final String toString() {
            // Output reads like TrackRequestParam(dateFrom=..., zoom=15, forceRequestGroup=false,
            // displayName=null); null fields print as null.
            StringBuilder builder = new StringBuilder("TrackRequestParam(dateFrom=");
            builder.append(this.dateFrom);
            builder.append(", dateTo=");
            builder.append(this.dateTo);
            builder.append(", units=");
            builder.append(this.units);
            builder.append(", groups=");
            builder.append(this.groups);
            builder.append(", geozones=");
            builder.append(this.geozones);
            builder.append(", zoom=");
            builder.append(this.zoom);
            builder.append(", forceRequestGroup=");
            builder.append(this.forceRequestGroup);
            builder.append(", displayName=");
            return builder.append(this.displayName).append(')').toString();
        }

        @Override
        public final boolean equals(Object other) {
            boolean sameDateFrom;
            boolean sameDateTo;
            boolean sameUnits;
            boolean sameGroups;
            boolean sameGeozones;
            boolean sameZoom;
            boolean sameForce;
            // Fields are compared in declaration order and the first mismatch returns false.
            // Intrinsics.areEqual treats two nulls as equal, so two requests with null units match
            // on that field.
            if (this == other) {
                return true;
            }
            if (!(other instanceof TrackRequestParam)) {
                return false;
            }
            TrackRequestParam trackRequestParam = (TrackRequestParam) other;
            boolean sameDisplayName = false;
            if (!Intrinsics.areEqual(this.dateFrom, trackRequestParam.dateFrom)) {
                sameDateFrom = false;
            } else {
                sameDateFrom = true;
            }
            if (!sameDateFrom) {
                return false;
            }
            if (!Intrinsics.areEqual(this.dateTo, trackRequestParam.dateTo)) {
                sameDateTo = false;
            } else {
                sameDateTo = true;
            }
            if (!sameDateTo) {
                return false;
            }
            if (!Intrinsics.areEqual(this.units, trackRequestParam.units)) {
                sameUnits = false;
            } else {
                sameUnits = true;
            }
            if (!sameUnits) {
                return false;
            }
            if (!Intrinsics.areEqual(this.groups, trackRequestParam.groups)) {
                sameGroups = false;
            } else {
                sameGroups = true;
            }
            if (!sameGroups) {
                return false;
            }
            if (!Intrinsics.areEqual(this.geozones, trackRequestParam.geozones)) {
                sameGeozones = false;
            } else {
                sameGeozones = true;
            }
            if (!sameGeozones) {
                return false;
            }
            // zoom and forceRequestGroup are primitives, compared with ==.
            if (this.zoom == trackRequestParam.zoom) {
                sameZoom = true;
            } else {
                sameZoom = false;
            }
            if (!sameZoom) {
                return false;
            }
            boolean ownForce = this.forceRequestGroup;
            boolean otherForce = trackRequestParam.forceRequestGroup;
            if (ownForce == otherForce) {
                sameForce = true;
            } else {
                sameForce = false;
            }
            if (!sameForce) {
                return false;
            }
            if (Intrinsics.areEqual(this.displayName, trackRequestParam.displayName)) {
                sameDisplayName = true;
            }
            if (!sameDisplayName) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            int unitsHash;
            // 31-multiplier hash over the same eight fields equals compares, so equal requests get
            // equal hashes. dateFrom and dateTo are non-null thanks to the constructor checks.
            int hashCode = (this.dateTo.hashCode() + (this.dateFrom.hashCode() * 31)) * 31;
            int geozonesHash = 0;
            List<UnitId> unitList = this.units;
            int groupsHash = 0;
            // A null list or name contributes 0.
            if (unitList == null) {
                unitsHash = 0;
            } else {
                unitsHash = unitList.hashCode();
            }
            int afterUnits = (hashCode + unitsHash) * 31;
            List<GroupId> groupList = this.groups;
            if (groupList == null) {
                groupsHash = 0;
            } else {
                groupsHash = groupList.hashCode();
            }
            int afterGroups = (afterUnits + groupsHash) * 31;
            List<GeozoneId> geozoneList = this.geozones;
            if (geozoneList != null) {
                geozonesHash = geozoneList.hashCode();
            }
            // Worked case: with all lists null, zoom 15, force false and no name, the result is
            // (B*31*31*31 + 15)*31*31, where B = (dateTo.hashCode() + 31*dateFrom.hashCode())*31,
            // all in wrapping int arithmetic.
            int afterZoom = (((afterGroups + geozonesHash) * 31) + this.zoom) * 31;
            boolean force = this.forceRequestGroup;
            int forceHash = 0;
            // true adds 1, false adds 0.
            if (force) {
                forceHash = 1;
            }
            int afterForce = (afterZoom + forceHash) * 31;
            String name = this.displayName;
            return afterForce + (name != null ? name.hashCode() : 0);
        }
    }

    /**
     * Value wrapper for a unit id. equals is null-safe through Intrinsics.areEqual, but hashCode
     * calls unitId.hashCode(), so the id must be non-null wherever it is hashed.
     */
    public static final class UnitId {
        public final String unitId;

        public UnitId(String id) {
            this.unitId = id;
        }

        @Override
        public final boolean equals(Object other) {
            if (!(other instanceof UnitId) || !Intrinsics.areEqual(this.unitId, ((UnitId) other).unitId)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return this.unitId.hashCode();
        }

        @Override
        public final String toString() {
            // Prints as UnitId(id=...), with null shown as null.
            return "UnitId(id=" + this.unitId + ")";
        }
    }

    /**
     * Same shape as UnitId: null-safe equals, but hashing needs a non-null groupId.
     */
    public static final class GroupId {
        public final String groupId;

        public GroupId(String id) {
            this.groupId = id;
        }

        @Override
        public final boolean equals(Object other) {
            if (!(other instanceof GroupId) || !Intrinsics.areEqual(this.groupId, ((GroupId) other).groupId)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return this.groupId.hashCode();
        }

        @Override
        public final String toString() {
            return "GroupId(id=" + this.groupId + ")";
        }
    }

    /**
     * Same shape as UnitId: null-safe equals, but hashing needs a non-null geozoneId.
     */
    public static final class GeozoneId {
        public final String geozoneId;

        public GeozoneId(String id) {
            this.geozoneId = id;
        }

        @Override
        public final boolean equals(Object other) {
            if (!(other instanceof GeozoneId) || !Intrinsics.areEqual(this.geozoneId, ((GeozoneId) other).geozoneId)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return this.geozoneId.hashCode();
        }

        @Override
        public final String toString() {
            return "GeozoneId(id=" + this.geozoneId + ")";
        }
    }
}
