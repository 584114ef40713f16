/*
 * Holds three nullable drawing objects, a canvas, a draw scope and a path, as mutable fields that
 * all start out null. Two caches are equal when all three fields are equal, and hashCode and
 * toString are built from the same fields. toString also prints an imageBitmap slot that has no
 * field and is always null.
 */
package composefoundation;

import androidx.compose.ui.graphics.drawscope.CanvasDrawScope;

import androidx.compose.ui.graphics.Canvas;
import androidx.compose.ui.graphics.Path;

import kotlin.jvm.internal.Intrinsics;

import java.lang.StringBuilder;

public final class BorderCache {
    public Canvas canvas;
    public CanvasDrawScope canvasDrawScope;
    public Path borderPath;

    /**
     * The int argument is not read; every field starts null whatever value is passed.
     */
    public BorderCache(int i) {
        this.canvas = null;
        this.canvasDrawScope = null;
        this.borderPath = null;
    }

    @Override
    public final String toString() {
        return new StringBuilder("BorderCache(imageBitmap=").append((Object) null).append(", canvas=").append(this.canvas).append(", canvasDrawScope=").append(this.canvasDrawScope).append(", borderPath=").append(this.borderPath).append(')').toString();
    }

    public BorderCache() {
        this(0);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BorderCache)) {
            return false;
        }
        BorderCache borderCache = (BorderCache) other;
        borderCache.getClass();
        // The first comparison is of null with null and always holds, so equality rests on the
        // three fields alone.
        if (!Intrinsics.areEqual((Object) null, null) || !Intrinsics.areEqual(this.canvas, borderCache.canvas) || !Intrinsics.areEqual(this.canvasDrawScope, borderCache.canvasDrawScope) || !Intrinsics.areEqual((Object) this.borderPath, (Object) borderCache.borderPath)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Canvas currentCanvas = this.canvas;
        // Folds left to right with multiplier 31 from a zero start, so with all fields null the
        // result is 0. The hash follows the current field values and changes whenever a field is
        // reassigned.
        int canvasHash = (0 * 31) + (currentCanvas == null ? 0 : currentCanvas.hashCode());
        CanvasDrawScope currentDrawScope = this.canvasDrawScope;
        int drawScopeHash = ((canvasHash * 31) + (currentDrawScope == null ? 0 : currentDrawScope.hashCode())) * 31;
        Path currentPath = this.borderPath;
        return drawScopeHash + (currentPath != null ? currentPath.hashCode() : 0);
    }
}
