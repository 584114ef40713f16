/*
 * Value holder pairing a non-null map type with an optional size string. Equality compares the
 * type by reference and the size by value, with two null sizes counting as equal. The hash
 * combines both fields the same way.
 */
package maptype;

import app.maps.MapType;

import kotlin.jvm.internal.Intrinsics;

public final class MapTypeWithSize {
    public final MapType type;
    public final String size;

    public MapTypeWithSize(MapType type, String size) {
        Intrinsics.checkNotNullParameter(type, "type");
        this.type = type;
        this.size = size;
    }

    @Override
    public final String toString() {
        return "MapTypeWithSize(type=" + type + ", size=" + size + ')';
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MapTypeWithSize)) {
            return false;
        }
        MapTypeWithSize that = (MapTypeWithSize) other;
        if (type != that.type) {
            return false;
        }
        if (!Intrinsics.areEqual(size, that.size)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // For example, the hash is the type hash times 31 plus the size hash, or just the type
        // hash times 31 when size is null.
        int result = type.hashCode() * 31;
        String size = this.size;
        return result + (size == null ? 0 : size.hashCode());
    }
}
