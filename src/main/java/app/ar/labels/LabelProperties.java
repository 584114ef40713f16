/*
 * Value holder for one label to draw: its id, distance, screen position and alpha. All five fields
 * take part in equals and hashCode, so any change to a label's position or alpha makes it a
 * different value. That equality is what composer.changed sees in LabelItemComposable when it
 * decides whether the label needs redrawing.
 */
package app.ar.labels;

public final class LabelProperties {

    public final String id;
    public final int distance;
    public final int positionX;
    public final int positionY;
    public final int alpha;

    public final String toString() {
        String str = this.id;
        int i = this.distance;
        int i2 = this.positionX;
        int i3 = this.positionY;
        int i4 = this.alpha;
        StringBuilder sb = new StringBuilder("LabelProperties(id=");
        sb.append(str);
        sb.append(", distance=");
        sb.append(i);
        sb.append(", positionX=");
        sb.append(i2);
        sb.append(", positionY=");
        sb.append(i3);
        sb.append(", alpha=");
        return sb.append(i4).append(")").toString();
    }

    public LabelProperties(String str, int i, int i2, int i3, int i4) {
        // Only id is checked, since it is the only reference field, and hashCode relies on it
        // being non-null.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "id");
        this.id = str;
        this.distance = i;
        this.positionX = i2;
        this.positionY = i3;
        this.alpha = i4;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LabelProperties)) {
            return false;
        }
        LabelProperties labelProperties = (LabelProperties) obj;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.id, labelProperties.id)) {
            return false;
        }
        if (this.distance != labelProperties.distance) {
            return false;
        }
        if (this.positionX != labelProperties.positionX) {
            return false;
        }
        if (this.positionY != labelProperties.positionY) {
            return false;
        }
        return this.alpha == labelProperties.alpha;
    }

    public final int hashCode() {
        // Example: an id hash h with distance, x and y all 0 and alpha 255 gives h*31^4 + 255.
        return (((((((this.id.hashCode() * 31) + this.distance) * 31) + this.positionX) * 31) + this.positionY) * 31) + this.alpha;
    }
}
