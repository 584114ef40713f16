/*
 * Camera commands for the map, as four classes nested in one marker interface: bounds to animate
 * to, a position with an optional zoom, a position alone, and bounds under AnimateCameraStop. Only
 * AnimateCameraToBounds and AnimateCameraToPosition define equals and toString. The other two
 * compare by identity, so two separately built commands of those kinds never compare equal.
 */
package app.map5;

import java.lang.StringBuilder;

import kotlin.jvm.internal.Intrinsics;

import geo.camera.ReportItem;

public interface MapCameraAction {

    public static final class AnimateCameraStop implements MapCameraAction {
        /** The bounds the camera settles on, without animation. */
        public final ReportItem bounds;

        public AnimateCameraStop(ReportItem bounds) {
            this.bounds = bounds;
        }
    }

    public static final class AnimateCameraToBounds implements MapCameraAction {
        public final ReportItem bounds;

        public AnimateCameraToBounds(ReportItem skifCameraBounds) {
            this.bounds = skifCameraBounds;
        }

        /**
         * Checks identity first, then compares bounds with areEqual, which also matches two null
         * bounds.
         */
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof AnimateCameraToBounds)) {
                return false;
            }
            return Intrinsics.areEqual(this.bounds, ((AnimateCameraToBounds) obj).bounds);
        }

        public int hashCode() {
            // Calls bounds.hashCode() directly, so hashing needs non-null bounds.
            return this.bounds.hashCode();
        }

        public String toString() {
            // Prints as AnimateCameraToBounds(bounds=...) using the bounds' own toString.
            StringBuilder v10 = new StringBuilder("AnimateCameraToBounds(bounds=");
            v10.append(this.bounds);
            v10.append(')');
            return v10.toString();
        }
    }

    /**
     * Declares no fields. toString reports both position and zoom.
     */
    public static final class AnimateCameraToPosition implements MapCameraAction {
        /** Where the camera goes, animated, and at which zoom (null keeps the current one). */
        public final geo.map.GeoPosition position;
        /**
         * A boxed Float, so it can be null; equals matches two null zooms through areEqual.
         */
        public final Float zoom;

        public AnimateCameraToPosition(geo.map.GeoPosition position, Float zoom) {
            this.position = position;
            this.zoom = zoom;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof AnimateCameraToPosition)) {
                return false;
            }
            AnimateCameraToPosition animateCameraToPosition = (AnimateCameraToPosition) obj;
            // Position decides first; zoom is compared only when the positions match.
            if (!Intrinsics.areEqual(this.position, animateCameraToPosition.position)) {
                return false;
            }
            return Intrinsics.areEqual(this.zoom, animateCameraToPosition.zoom);
        }

        public int hashCode() {
            throw null;
        }

        public String toString() {
            StringBuilder v10 = new StringBuilder("AnimateCameraToPosition(position=");
            v10.append(this.position);
            v10.append(", zoom=");
            v10.append(this.zoom);
            v10.append(')');
            return v10.toString();
        }
    }

    public static final class AnimateCameraToZoom implements MapCameraAction {
        /** The position the camera is moved to. */
        public final geo.map.GeoPosition position;

        public AnimateCameraToZoom(geo.map.GeoPosition position) {
            this.position = position;
        }
    }
}
