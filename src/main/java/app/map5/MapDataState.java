/*
 * Holds one immutable snapshot of the map screen: the units, notifications and geo zones drawn,
 * the current and last selections, the traffic flag, the last map position, track playback and
 * table track, heat map points, a forced update time and an optional nested earlier snapshot. A
 * change is made through copy, which builds a new instance from a bit mask saying which fields to
 * keep and which to replace. equals, hashCode and toString cover all fourteen fields in the same
 * order and recurse into savedState, so two snapshots with the same content act as one value.
 */
package app.map5;

import java.lang.StringBuilder;

import app.chronology.report.TableTrack;
import app.heatmap.model.HeatMapPoint;
import app.map.track.TrackPlayerImpl;

import kotlin.jvm.internal.Intrinsics;

import geo.camera.ReportItem;

import java.util.Date;
import java.util.List;
import java.util.Set;

import kotlin.collections.EmptySet;

import playback.PlaybackController;

import ru.fennenia.skif.model.GeoZone;
import ru.fennenia.skif.model.Notification;
import ru.fennenia.skif.model.SkifUnit;

public final class MapDataState {
    public final Notification selectedNotification;
    /**
     * The only primitive field; it defaults to false.
     */
    public final boolean showTraffic;
    public final SkifUnit lastSelectedUnit;
    public final GeoZone selectedGeoZone;
    public final Set<SkifUnit> lastPointsOnMap;
    public final Set<Notification> notificationsOnMap;
    public final Set<GeoZone> geoZonesOnMap;
    public final SkifUnit selectedUnit;
    public final ReportItem lastMapPosition;
    public final PlaybackController trackPlayer;
    public final TableTrack tableTrack;
    /**
     * equals and hashCode use Date's own value comparison, so two states holding equal times
     * match.
     */
    public final Date forceUpdateTime;
    public final List<HeatMapPoint> heatMapData;
    /**
     * A snapshot of the same type nested inside this one. equals, hashCode and toString walk the
     * whole chain, so their cost grows with its depth.
     */
    public final MapDataState savedState;

    public MapDataState() {
        // Delegates to the int constructor, which builds the empty default.
        this(0);
    }

    /**
     * The int argument is ignored. The three sets start as EmptySet.INSTANCE, every other reference is
     * null and showTraffic is false.
     */
    public MapDataState(int i10) {
        this(EmptySet.INSTANCE, EmptySet.INSTANCE, EmptySet.INSTANCE, (SkifUnit) null, (SkifUnit) null, (Notification) null, (GeoZone) null, false, (ReportItem) null, (PlaybackController) null, (TableTrack) null, (Date) null, (List) null, (MapDataState) null);
    }

    /**
     * Only the three sets pass through Intrinsics.checkNotNullParameter. Every other reference field may be null, as
     * the default constructor and hashCode show.
     */
    public MapDataState(Set<SkifUnit> set, Set<Notification> set2, Set<GeoZone> set3, SkifUnit skifUnit, SkifUnit skifUnit2, Notification notification, GeoZone geoZone, boolean z10, ReportItem reportItem, PlaybackController playbackController, TableTrack tableTrack2, Date date, List<HeatMapPoint> list, MapDataState mapDataState) {
        // A null set fails here with NullPointerException naming the parameter, before any field
        // is assigned.
        Intrinsics.checkNotNullParameter(set, "lastPointsOnMap");
        Intrinsics.checkNotNullParameter(set2, "notificationsOnMap");
        Intrinsics.checkNotNullParameter(set3, "geoZonesOnMap");
        this.lastPointsOnMap = set;
        this.notificationsOnMap = set2;
        this.geoZonesOnMap = set3;
        this.selectedUnit = skifUnit;
        this.lastSelectedUnit = skifUnit2;
        this.selectedNotification = notification;
        this.selectedGeoZone = geoZone;
        this.showTraffic = z10;
        this.lastMapPosition = reportItem;
        this.trackPlayer = playbackController;
        this.tableTrack = tableTrack2;
        this.forceUpdateTime = date;
        this.heatMapData = list;
        this.savedState = mapDataState;
    }

    /**
     * Each bit of i10 picks one field. A set bit keeps the value from mapDataState, and a clear
     * bit takes the matching argument. From bit 1 to bit 8192 the order is lastPointsOnMap,
     * notificationsOnMap, geoZonesOnMap, selectedUnit, lastSelectedUnit, selectedNotification,
     * selectedGeoZone, showTraffic, lastMapPosition, trackPlayer, tableTrack, forceUpdateTime,
     * heatMapData, savedState. For example, 16375 (16383 minus 8) copies everything except
     * selectedUnit, which comes from skifUnit. trackPlayer2 is typed TrackPlayerImpl, so copy can only
     * set that field to a TrackPlayerImpl, while the constructor accepts any PlaybackController.
     */
    public static MapDataState copy(MapDataState mapDataState, Set set, Set set2, Set set3, SkifUnit skifUnit, SkifUnit skifUnit2, Notification notification, GeoZone geoZone, boolean z10, ReportItem reportItem, TrackPlayerImpl trackPlayer2, TableTrack tableTrack2, Date date, List list, MapDataState mapDataState2, int i10) {
        Set set4;
        Set set5;
        Set set6;
        SkifUnit skifUnit3;
        SkifUnit skifUnit4;
        Notification notification2;
        GeoZone geoZone2;
        boolean z11;
        ReportItem reportItem2;
        PlaybackController playbackController;
        TableTrack tableTrack3;
        Date date2;
        MapDataState mapDataState3;
        // Bit 1 chooses lastPointsOnMap. Example: i10 = 1 keeps mapDataState's set and takes every
        // other field from the arguments.
        if ((i10 & 1) != 0) {
            set4 = mapDataState.lastPointsOnMap;
        } else {
            set4 = set;
        }
        if ((i10 & 2) != 0) {
            set5 = mapDataState.notificationsOnMap;
        } else {
            set5 = set2;
        }
        if ((i10 & 4) != 0) {
            set6 = mapDataState.geoZonesOnMap;
        } else {
            set6 = set3;
        }
        if ((i10 & 8) != 0) {
            skifUnit3 = mapDataState.selectedUnit;
        } else {
            skifUnit3 = skifUnit;
        }
        // Bit 16 chooses lastSelectedUnit independently of bit 8, so copy can replace the selected
        // unit and keep the last one, or the reverse.
        if ((i10 & 16) != 0) {
            skifUnit4 = mapDataState.lastSelectedUnit;
        } else {
            skifUnit4 = skifUnit2;
        }
        if ((i10 & 32) != 0) {
            notification2 = mapDataState.selectedNotification;
        } else {
            notification2 = notification;
        }
        if ((i10 & 64) != 0) {
            geoZone2 = mapDataState.selectedGeoZone;
        } else {
            geoZone2 = geoZone;
        }
        // Bit 128 picks the source of showTraffic; as a primitive it has no null case, and a clear
        // bit takes z10 as given.
        if ((i10 & 128) != 0) {
            z11 = mapDataState.showTraffic;
        } else {
            z11 = z10;
        }
        if ((i10 & 256) != 0) {
            reportItem2 = mapDataState.lastMapPosition;
        } else {
            reportItem2 = reportItem;
        }
        // With bit 512 set, the existing player is kept whatever PlaybackController type it has.
        if ((i10 & 512) != 0) {
            playbackController = mapDataState.trackPlayer;
        } else {
            playbackController = trackPlayer2;
        }
        if ((i10 & 1024) != 0) {
            tableTrack3 = mapDataState.tableTrack;
        } else {
            tableTrack3 = tableTrack2;
        }
        if ((i10 & 2048) != 0) {
            date2 = mapDataState.forceUpdateTime;
        } else {
            date2 = date;
        }
        // Bit 4096 chooses heatMapData the same way as the other bits.
        List list2 = (i10 & 4096) != 0 ? mapDataState.heatMapData : list;
        // Bit 8192 is the highest bit used, and it chooses savedState. Bits above it are ignored,
        // so 16383 copies every field unchanged.
        if ((i10 & 8192) != 0) {
            mapDataState3 = mapDataState.savedState;
        } else {
            mapDataState3 = mapDataState2;
        }
        // Dereferences mapDataState, so a null source fails here even when i10 is 0 and no field
        // was read from it.
        mapDataState.getClass();
        // The sets are checked after selection, so a null set argument fails only when its bit is
        // clear; with i10 = 1, a null first set is ignored and the source's set is used.
        Intrinsics.checkNotNullParameter(set4, "lastPointsOnMap");
        Intrinsics.checkNotNullParameter(set5, "notificationsOnMap");
        Intrinsics.checkNotNullParameter(set6, "geoZonesOnMap");
        // A new instance is always returned, even when every bit is set and the result equals the
        // source.
        return new MapDataState(set4, set5, set6, skifUnit3, skifUnit4, notification2, geoZone2, z11, reportItem2, playbackController, tableTrack3, date2, list2, mapDataState3);
    }

    /**
     * Compares in constructor order and returns false at the first difference; showTraffic is
     * compared with ==, every other field with the null-safe areEqual.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MapDataState)) {
            return false;
        }
        MapDataState mapDataState = (MapDataState) other;
        if (!Intrinsics.areEqual(this.lastPointsOnMap, mapDataState.lastPointsOnMap)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.notificationsOnMap, mapDataState.notificationsOnMap)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.geoZonesOnMap, mapDataState.geoZonesOnMap)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.selectedUnit, mapDataState.selectedUnit)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.lastSelectedUnit, mapDataState.lastSelectedUnit)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.selectedNotification, mapDataState.selectedNotification)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.selectedGeoZone, mapDataState.selectedGeoZone)) {
            return false;
        }
        if (this.showTraffic != mapDataState.showTraffic) {
            return false;
        }
        if (!Intrinsics.areEqual(this.lastMapPosition, mapDataState.lastMapPosition)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.trackPlayer, mapDataState.trackPlayer)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.tableTrack, mapDataState.tableTrack)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.forceUpdateTime, mapDataState.forceUpdateTime)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.heatMapData, mapDataState.heatMapData)) {
            return false;
        }
        // savedState is compared last, recursively, through its own equals.
        return Intrinsics.areEqual(this.savedState, mapDataState.savedState);
    }

    /**
     * Folds the fields in constructor order as h = h * 31 + field hash, using 0 for null and 1 or
     * 0 for showTraffic. For the default state the three empty sets hash to 0, every nullable
     * field is null and showTraffic is false, so the result is 0.
     */
    public int hashCode() {
        // Only the three sets are dereferenced without a null check, which matches the
        // constructor's rule that they are non-null.
        int hashCode = this.geoZonesOnMap.hashCode() + ((this.notificationsOnMap.hashCode() + (this.lastPointsOnMap.hashCode() * 31)) * 31);
        SkifUnit skifUnit = this.selectedUnit;
        int i10 = 0;
        int hashCode2 = (hashCode + (skifUnit == null ? 0 : skifUnit.hashCode())) * 31;
        SkifUnit skifUnit2 = this.lastSelectedUnit;
        int hashCode3 = (hashCode2 + (skifUnit2 == null ? 0 : skifUnit2.hashCode())) * 31;
        Notification notification = this.selectedNotification;
        int hashCode4 = (hashCode3 + (notification == null ? 0 : notification.hashCode())) * 31;
        GeoZone geoZone = this.selectedGeoZone;
        int hashCode5 = (hashCode4 + (geoZone == null ? 0 : geoZone.hashCode())) * 31;
        boolean z10 = this.showTraffic;
        // Any true value ends up as 1, so showTraffic adds exactly 1 or 0.
        int i12 = z10 ? 1 : 0;
        if (i12 != 0) {
            i12 = 1;
        }
        int i13 = (hashCode5 + i12) * 31;
        ReportItem reportItem = this.lastMapPosition;
        int hashCode6 = (i13 + (reportItem == null ? 0 : reportItem.hashCode())) * 31;
        PlaybackController playbackController = this.trackPlayer;
        int hashCode7 = (hashCode6 + (playbackController == null ? 0 : playbackController.hashCode())) * 31;
        TableTrack tableTrack2 = this.tableTrack;
        int hashCode8 = (hashCode7 + (tableTrack2 == null ? 0 : tableTrack2.hashCode())) * 31;
        Date date = this.forceUpdateTime;
        int hashCode9 = (hashCode8 + (date == null ? 0 : date.hashCode())) * 31;
        List<HeatMapPoint> list = this.heatMapData;
        int hashCode10 = (hashCode9 + (list == null ? 0 : list.hashCode())) * 31;
        MapDataState mapDataState = this.savedState;
        // Recurses into the nested snapshot, so a chain of n states is hashed n levels deep.
        if (mapDataState != null) {
            i10 = mapDataState.hashCode();
        }
        return hashCode10 + i10;
    }

    public String toString() {
        // Lists every field in constructor order; savedState is printed through its own toString,
        // so nested states appear inline.
        StringBuilder v10 = new StringBuilder("MapDataState(lastPointsOnMap=");
        v10.append(this.lastPointsOnMap);
        v10.append(", notificationsOnMap=");
        v10.append(this.notificationsOnMap);
        v10.append(", geoZonesOnMap=");
        v10.append(this.geoZonesOnMap);
        v10.append(", selectedUnit=");
        v10.append(this.selectedUnit);
        v10.append(", lastSelectedUnit=");
        v10.append(this.lastSelectedUnit);
        v10.append(", selectedNotification=");
        v10.append(this.selectedNotification);
        v10.append(", selectedGeoZone=");
        v10.append(this.selectedGeoZone);
        v10.append(", showTraffic=");
        v10.append(this.showTraffic);
        v10.append(", lastMapPosition=");
        v10.append(this.lastMapPosition);
        v10.append(", trackPlayer=");
        v10.append(this.trackPlayer);
        v10.append(", tableTrack=");
        v10.append(this.tableTrack);
        v10.append(", forceUpdateTime=");
        v10.append(this.forceUpdateTime);
        v10.append(", heatMapData=");
        v10.append(this.heatMapData);
        v10.append(", savedState=");
        v10.append(this.savedState);
        v10.append(')');
        return v10.toString();
    }
}
