/*
 * Value holder that pairs a circle bitmap with an arrow bitmap; equality, hash and text form are
 * all built from both fields.
 */
package iconify;

import android.graphics.Bitmap;

import kotlin.jvm.internal.Intrinsics;

import java.lang.StringBuilder;

public final class UnitBgIcons {
    public final Bitmap arrow;
    public final Bitmap circle;

    /**
     * Argument order matters: the first bitmap becomes circle and the second becomes arrow, which
     * is the reverse of the field declaration order.
     */
    public UnitBgIcons(Bitmap bitmap, Bitmap bitmap2) {
        this.circle = bitmap;
        this.arrow = bitmap2;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UnitBgIcons)) {
            return false;
        }
        UnitBgIcons unitBgIcons = (UnitBgIcons) obj;
        // Intrinsics.areEqual is null-safe, so two holders whose fields are both null compare
        // equal.
        if (!Intrinsics.areEqual(this.circle, unitBgIcons.circle)) {
            return false;
        }
        return Intrinsics.areEqual(this.arrow, unitBgIcons.arrow);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        Bitmap bitmap = this.circle;
        int i = 0;
        // The hash is 31 times the circle's hash plus the arrow's hash, with a null field counting
        // as 0; a null circle and an arrow hashing to 7 give 7.
        int hashCode = (bitmap == null ? 0 : bitmap.hashCode()) * 31;
        Bitmap bitmap2 = this.arrow;
        if (bitmap2 != null) {
            i = bitmap2.hashCode();
        }
        return hashCode + i;
    }

    @Override // java.lang.Object
    public final String toString() {
        StringBuilder sb = new StringBuilder("UnitBgIcons(circle=");
        sb.append(this.circle);
        sb.append(", arrow=");
        sb.append(this.arrow);
        sb.append(')');
        return sb.toString();
    }
}
