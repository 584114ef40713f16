/*
 * Holds one row of the chronology table: when the event happened, its EventType and connector,
 * display text, an accumulated period, distance and filling value, an optional trip range, a table
 * marker and the raw source map. The main constructor stores every argument as given. The masked
 * constructor substitutes defaults for chosen parameters and then delegates to the main one.
 * Equality and hashing walk all fourteen fields in the same order, and nullable fields hash as 0.
 */
package app.chronology.report;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.jetbrains.annotations.NotNull;

import java.util.Map;

import app.ui.sheet2.ConnectorType;
import kotlin.collections.MapsKt;
import org.joda.time.DateTime;
import org.joda.time.Period;

/** Событие таблицы хронологии */
public final class ChronologyEvent {
    /**
     * Joda DateTime equality also compares chronology and time zone, so the same instant in two
     * zones makes events unequal.
     */
    @NonNull public final DateTime datepoint;
    @NonNull public final EventType type;
    @NonNull public final ConnectorType connectorType;
    public final Drawable typeIcon;
    public final String unitName;
    public final String displayType;
    public final String address;
    /**
     * Joda Period equality compares field values and period type, so 60 minutes and 1 hour are
     * different Periods here.
     */
    @NonNull public final Period sumDatepoint;
    public final double sumDistance;
    public final double fillingValue;
    public final String message;
    @Nullable public final DateRange tripRange;
    @NonNull public final TableMarker marker;
    /**
     * The map is kept by reference, so changes made to it afterwards alter this event's hashCode
     * and equality.
     */
    @NonNull public final Map<String, Object> rawData;

    /**
     * rawData is taken as a raw Map, so its key and value types are not checked when it is passed
     * in.
     */
    public ChronologyEvent(@NonNull DateTime datepoint, @NonNull EventType type, @NonNull ConnectorType connectorType, Drawable typeIcon, String unitName, String displayType, String address, @NonNull Period sumDatepoint, double sumDistance, double fillingValue, String message, @Nullable DateRange tripRange, @NonNull TableMarker marker, @NonNull Map rawData) {
        this.datepoint = datepoint;
        this.type = type;
        this.connectorType = connectorType;
        this.typeIcon = typeIcon;
        this.unitName = unitName;
        this.displayType = displayType;
        this.address = address;
        this.sumDatepoint = sumDatepoint;
        this.sumDistance = sumDistance;
        this.fillingValue = fillingValue;
        this.message = message;
        this.tripRange = tripRange;
        this.marker = marker;
        this.rawData = rawData;
    }

    @NotNull
    public final String toString() {
        return "ChronologyEvent(datepoint=" + this.datepoint + ", type=" + this.type + ", connectorType=" + this.connectorType + ", typeIcon=" + this.typeIcon + ", unitName=" + this.unitName + ", displayType=" + this.displayType + ", address=" + this.address + ", sumDatepoint=" + this.sumDatepoint + ", sumDistance=" + ("Distance(value=" + this.sumDistance + ")") + ", fillingValue=" + this.fillingValue + ", message=" + this.message + ", tripRange=" + this.tripRange + ", marker=" + this.marker + ", rawData=" + this.rawData + ")";
    }

    public final int hashCode() {
        int result = this.datepoint.hashCode() * 31;
        result += this.type.hashCode();

        result *= 31;
        result = (result + this.connectorType.hashCode()) * 31;
        int fieldHash;
        // typeIcon, unitName, displayType, address, message, tripRange and marker are each
        // null-guarded and add 0 to the hash when null.
        if (this.typeIcon != null) {
            fieldHash = this.typeIcon.hashCode();
        } else {
            fieldHash = 0;
        }

        result = (result + fieldHash) * 31;
        String text = this.unitName;
        if (text != null) {
            fieldHash = text.hashCode();
        } else {
            fieldHash = 0;
        }

        result = (result + fieldHash) * 31;
        text = this.displayType;
        if (text != null) {
            fieldHash = text.hashCode();
        } else {
            fieldHash = 0;
        }

        result = (result + fieldHash) * 31;
        text = this.address;
        if (text != null) {
            fieldHash = text.hashCode();
        } else {
            fieldHash = 0;
        }

        result = (result + fieldHash) * 31;
        result += this.sumDatepoint.hashCode();

        result *= 31;
        // The double is hashed as Double.hashCode does it: the high and low 32 bits of its raw
        // bits are XORed. For 0.0 all bits are zero, so this step adds 0.
        long bits = Double.doubleToLongBits(this.sumDistance);
        result += (int) (bits ^ bits >>> 32);

        result *= 31;
        bits = Double.doubleToLongBits(this.fillingValue);
        result += (int) (bits ^ bits >>> 32);

        result *= 31;
        text = this.message;
        if (text != null) {
            fieldHash = text.hashCode();
        } else {
            fieldHash = 0;
        }

        result = (result + fieldHash) * 31;
        DateRange range = this.tripRange;
        if (range != null) {
            fieldHash = range.hashCode();
        } else {
            fieldHash = 0;
        }

        result = (result + fieldHash) * 31;
        TableMarker tableMarker = this.marker;
        if (tableMarker != null) {
            fieldHash = tableMarker.hashCode();
        } else {
            fieldHash = 0;
        }

        result = (result + fieldHash) * 31;
        result += this.rawData.hashCode();
        return result;
    }

    /**
     * Both doubles are boxed before areEqual, so Double.equals decides: NaN equals NaN, and 0.0
     * differs from -0.0, which keeps equality consistent with the bit-based hash.
     */
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ChronologyEvent) {
                ChronologyEvent event = (ChronologyEvent) other;
                // type and connectorType are compared by reference. All other fields are passed to
                // kotlin.jvm.internal.Intrinsics.areEqual pairwise, in the same order as in hashCode.
                if (kotlin.jvm.internal.Intrinsics.areEqual(this.datepoint, event.datepoint) && this.type == event.type && this.connectorType == event.connectorType && kotlin.jvm.internal.Intrinsics.areEqual(this.typeIcon, event.typeIcon) && kotlin.jvm.internal.Intrinsics.areEqual(this.unitName, event.unitName) && kotlin.jvm.internal.Intrinsics.areEqual(this.displayType, event.displayType) && kotlin.jvm.internal.Intrinsics.areEqual(this.address, event.address) && kotlin.jvm.internal.Intrinsics.areEqual(this.sumDatepoint, event.sumDatepoint) && kotlin.jvm.internal.Intrinsics.areEqual((Object) this.sumDistance, event.sumDistance) && kotlin.jvm.internal.Intrinsics.areEqual((Object) this.fillingValue, event.fillingValue) && kotlin.jvm.internal.Intrinsics.areEqual(this.message, event.message) && kotlin.jvm.internal.Intrinsics.areEqual(this.tripRange, event.tripRange) && kotlin.jvm.internal.Intrinsics.areEqual(this.marker, event.marker) && kotlin.jvm.internal.Intrinsics.areEqual(this.rawData, event.rawData)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    // Биты mask отмечают параметры, вместо которых берутся значения по умолчанию
    public ChronologyEvent(DateTime datepoint, EventType type, ConnectorType connectorType, String displayType, String address, Period sumDatepoint, double sumDistance, double fillingValue, String message, DateRange tripRange, TableMarker marker, Map rawData, int mask) {
        // Bits 0x20 to 0x2000 each replace one parameter, from displayType to rawData, with its
        // default, and typeIcon and unitName are always null here. Example: mask 0x480 (0x400 |
        // 0x80) sets message to null and sumDatepoint to a zero Period and keeps the rest.
        this(datepoint, type, connectorType, null, null, (mask & 0x20) != 0 ? null : displayType, (mask & 0x40) != 0 ? null : address,
                (mask & 0x80) != 0 ? new Period(0L) : sumDatepoint, (mask & 0x100) != 0 ? 0.0 : sumDistance, (mask & 0x200) != 0 ? 0.0 : fillingValue,
                (mask & 0x400) != 0 ? null : message, (mask & 0x800) != 0 ? null : tripRange,
                (mask & 0x1000) != 0 ? new TableMarker(null, null, null) : marker, (mask & 0x2000) != 0 ? MapsKt.emptyMap() : rawData);
    }

    /**
     * throw null throws a NullPointerException, so this constructor never returns an instance.
     */
    public ChronologyEvent() {
        throw null;
    }
}
