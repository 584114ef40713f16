/*
 * Bundles three non-null sets of string keys, for shapes, colors and types, into one value with
 * set-based equality; the no-argument form starts with all three empty.
 */
package app.search;

import java.lang.StringBuilder;

import kotlin.jvm.internal.Intrinsics;

import java.util.Set;

import kotlin.collections.EmptySet;

public final class GeozoneFilterRequest {
    public final Set<String> shapeKeys;
    public final Set<String> colorKeys;
    public final Set<String> typeKeys;

    public GeozoneFilterRequest() {
        // Goes through the int constructor, which supplies the empty sets.
        this(0);
    }

    public GeozoneFilterRequest(Set<String> set, Set<String> set2, Set<String> set3) {
        // A null set fails here with NullPointerException, so all three fields are always
        // non-null.
        Intrinsics.checkNotNullParameter(set, "shapeKeys");
        Intrinsics.checkNotNullParameter(set2, "colorKeys");
        Intrinsics.checkNotNullParameter(set3, "typeKeys");
        this.shapeKeys = set;
        this.colorKeys = set2;
        this.typeKeys = set3;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GeozoneFilterRequest)) {
            return false;
        }
        GeozoneFilterRequest geozoneFilterRequest = (GeozoneFilterRequest) other;
        // Sets compare by contents, so element order and set class do not affect equality.
        if (!Intrinsics.areEqual(this.shapeKeys, geozoneFilterRequest.shapeKeys)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.colorKeys, geozoneFilterRequest.colorKeys)) {
            return false;
        }
        return Intrinsics.areEqual(this.typeKeys, geozoneFilterRequest.typeKeys);
    }

    public int hashCode() {
        // Works out to shape * 961 + color * 31 + type. Example: shapeKeys = {"a"} hashes to 97,
        // so with the other two sets empty the result is 93217.
        return this.typeKeys.hashCode() + ((this.colorKeys.hashCode() + (this.shapeKeys.hashCode() * 31)) * 31);
    }

    public String toString() {
        StringBuilder v10 = new StringBuilder("GeozoneFilterRequest(shapeKeys=");
        v10.append(this.shapeKeys);
        v10.append(", colorKeys=");
        v10.append(this.colorKeys);
        v10.append(", typeKeys=");
        v10.append(this.typeKeys);
        v10.append(')');
        return v10.toString();
    }

    /**
     * The int argument is ignored, and all three sets start as EmptySet.INSTANCE.
     */
    public GeozoneFilterRequest(int i10) {
        this(EmptySet.INSTANCE, EmptySet.INSTANCE, EmptySet.INSTANCE);
    }
}
