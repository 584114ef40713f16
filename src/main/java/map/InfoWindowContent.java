/*
 * Immutable value pairing a message with a GeoPosition, whose equality, hash and text form are
 * built from both fields.
 */
package map;

import kotlin.jvm.internal.Intrinsics;

import geo.map.GeoPosition;

public final class InfoWindowContent {
    public final GeoPosition position;

    /**
     * Both arguments are rejected when null, which lets equals and hashCode call methods on the
     * fields with no null checks.
     */
    public InfoWindowContent(String message, GeoPosition position) {
        Intrinsics.checkNotNullParameter(message, "message");
        Intrinsics.checkNotNullParameter(position, "position");
        this.message = message;
        this.position = position;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof InfoWindowContent)) {
            return false;
        }
        InfoWindowContent infoWindowContent = (InfoWindowContent) other;
        return Intrinsics.areEqual(this.message, infoWindowContent.message) && Intrinsics.areEqual(this.position, infoWindowContent.position);
    }

    public int hashCode() {
        // Computes message hash times 31 plus position hash, so instances that are equal under
        // equals always hash alike.
        return (this.message.hashCode() * 31) + this.position.hashCode();
    }

    public String toString() {
        return "InfoWindowContent(message=" + this.message + ", position=" + this.position + ')';
    }

    public final String message;
}
