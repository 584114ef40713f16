/*
 * Draws a background fill behind a layout's content and then the content itself, as a single
 * modifier element. The fill comes from the color, the brush, or both, shaped by the shape. The
 * rectangle shape singleton takes a path that fills the whole draw area. Any other shape is turned
 * into an outline, cached in lastSize and lastOutline between draws, and filled according to
 * whether the outline is a rectangle, a rounded rectangle or a generic path. Equality and hashing
 * cover color, brush, alpha and shape.
 */
package composefoundation;

import androidx.compose.ui.platform.InspectableValueKt;
import androidx.compose.ui.platform.InspectorValueInfo;

import androidx.compose.ui.draw.DrawModifier;

import drawscope.DrawScopeDefaults;
import androidx.compose.ui.graphics.drawscope.Fill;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.functions.Function2;

import androidx.compose.ui.geometry.CornerRadius;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.geometry.RoundRect;
import androidx.compose.ui.geometry.Size;

import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.Outline;
import androidx.compose.ui.graphics.Path;
import graphics.RectangleShape;
import androidx.compose.ui.graphics.Shape;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;

import androidx.compose.ui.graphics.drawscope.ContentDrawScope;

import java.lang.Long;

import androidx.compose.ui.geometry.OffsetKt;

import java.lang.StringBuilder;
import java.lang.StringBuilder;

public final class BackgroundNode extends InspectorValueInfo implements DrawModifier {
    /**
     * Draw size and outline from the last non-rectangle draw. Both stay null until such a draw and
     * are rewritten together at its end.
     */
    public Size lastSize;
    public Outline lastOutline;
    public final Color color;
    public final Brush brush;
    /**
     * Applies only to the brush fill; the color fill below always uses full opacity.
     */
    public final float alpha;
    public final Shape shape;

    /**
     * Takes only a color and a shape; brush is set to null and alpha to 1.
     */
    public BackgroundNode(Color color, Shape shape) {
        super(InspectableValueKt.NoInspectorInfo);
        this.color = color;
        this.brush = null;
        this.alpha = 1.0f;
        this.shape = shape;
    }

    @Override
    public final Object foldIn(Object initial, Function2 operation) {
        Intrinsics.checkNotNullParameter(operation, "operation");
        return operation.invoke(initial, this);
    }

    @Override
    public final Object foldOut(Object initial, Function2 operation) {
        return operation.invoke(this, initial);
    }

    @Override
    public final boolean all(Function1 predicate) {
        return androidx.compose.ui.Modifier.Element.DefaultImpls.all(this, predicate);
    }

    @Override
    public final Modifier then(Modifier other) {
        return androidx.compose.ui.Modifier.Element.DefaultImpls.then(this, other);
    }

    @Override
    public final void draw(ContentDrawScope drawScope) {
        Outline outline;
        // An identity check against the singleton, so a different shape object that also yields a
        // rectangle goes through the outline path instead.
        if (this.shape == RectangleShape.INSTANCE) {
            Color currentColor = this.color;
            if (currentColor != null) {
                DrawScopeDefaults.drawColorRect(drawScope, currentColor.value, 0L, 0.0f, 126);
            }
            Brush currentBrush = this.brush;
            if (currentBrush != null) {
                DrawScopeDefaults.drawBrushRect(drawScope, currentBrush, 0L, 0L, this.alpha, null, 118);
            }
        } else {
            long size = drawScope.getSize();
            Size previousSize = this.lastSize;
            int sentinel = Size.sentinel;
            boolean z = previousSize instanceof Size;
            // Reuses the cached outline only when a size was recorded, its packed value equals the
            // current size, and getLayoutDirection returns null. In every other case the shape
            // builds a new outline.
            if (z && size == previousSize.packedValue && drawScope.getLayoutDirection() == null) {
                outline = this.lastOutline;
                // lastOutline is written just before lastSize, so a recorded size always comes
                // with an outline; checkNotNull asserts that.
                Intrinsics.checkNotNull(outline);
            } else {
                // The draw scope serves as the density, passed along with the current size and
                // layout direction.
                outline = this.shape.createOutline(drawScope.getSize(), drawScope.getLayoutDirection(), drawScope);
            }
            Color fillColor = this.color;
            if (fillColor != null) {
                long j = fillColor.value;
                Fill fillStyle = Fill.INSTANCE;
                if (outline instanceof Outline.Rectangle) {
                    Rect rect = ((Outline.Rectangle) outline).rect;
                    // The rect's edges become an offset and a size: a rect from left 10, top 20 to
                    // right 110, bottom 70 is drawn at offset (10, 20) with size 100 by 50.
                    drawScope.drawColorRect(j, OffsetKt.Offset(rect.getLeft(), rect.getTop()), androidx.compose.ui.geometry.SizeKt.Size(rect.getRight() - rect.getLeft(), rect.getBottom() - rect.getTop()), 1.0f, fillStyle, null, 3);
                } else {
                    Path genericPath = null;
                    if (outline instanceof Outline.Rounded) {
                        Outline.Rounded rounded = (Outline.Rounded) outline;
                        Path image = rounded.roundRectPath;
                        // Without a path, the rounded rectangle is drawn with a single corner
                        // radius. It takes the x value of the bottom-left corner and uses it for
                        // both axes, so a bottom-left radius of 8 by 4 is drawn as 8 by 8.
                        if (image == null) {
                            RoundRect originalRoundRect = rounded.roundRect;
                            float radiusX = CornerRadius.getX(originalRoundRect.bottomLeftCornerRadius);
                            drawScope.drawColorRoundRect(j, OffsetKt.Offset(originalRoundRect.getLeft(), originalRoundRect.getTop()), androidx.compose.ui.geometry.SizeKt.Size(originalRoundRect.getRight() - originalRoundRect.getLeft(), originalRoundRect.getBottom() - originalRoundRect.getTop()), androidx.compose.ui.geometry.CornerRadiusKt.CornerRadius(radiusX, radiusX), fillStyle, 1.0f, null, 3);
                        } else {
                            // When the outline carries a path, that path is filled directly.
                            drawScope.drawColorPath(image, j, 1.0f, fillStyle, null, 3);
                        }
                    } else {
                        if (!(outline instanceof Outline.Generic)) {
                            // An outline that is none of the three handled kinds stops the draw
                            // with NoWhenBranchMatchedException.
                            throw new NoWhenBranchMatchedException();
                        }
                        Outline.Generic genericOutline = (Outline.Generic) outline;
                        drawScope.drawColorPath(genericOutline.getPath(), j, 1.0f, fillStyle, null, 3);
                    }
                }
            }
            Brush fillBrush = this.brush;
            if (fillBrush != null) {
                // The brush fill uses the node's alpha, unlike the color fill above.
                float f = this.alpha;
                Fill fillStyle2 = Fill.INSTANCE;
                // Handles shapes the same way as the color fill, with the brush and alpha in place
                // of the color.
                if (outline instanceof Outline.Rectangle) {
                    Rect rect2 = ((Outline.Rectangle) outline).rect;
                    drawScope.drawBrushRect(fillBrush, OffsetKt.Offset(rect2.getLeft(), rect2.getTop()), androidx.compose.ui.geometry.SizeKt.Size(rect2.getRight() - rect2.getLeft(), rect2.getBottom() - rect2.getTop()), f, fillStyle2, null, 3);
                } else {
                    Path genericPath2 = null;
                    if (outline instanceof Outline.Rounded) {
                        Outline.Rounded rounded2 = (Outline.Rounded) outline;
                        Path image2 = rounded2.roundRectPath;
                        if (image2 == null) {
                            RoundRect originalRoundRect2 = rounded2.roundRect;
                            float radiusX2 = CornerRadius.getX(originalRoundRect2.bottomLeftCornerRadius);
                            drawScope.drawBrushRoundRect(fillBrush, OffsetKt.Offset(originalRoundRect2.getLeft(), originalRoundRect2.getTop()), androidx.compose.ui.geometry.SizeKt.Size(originalRoundRect2.getRight() - originalRoundRect2.getLeft(), originalRoundRect2.getBottom() - originalRoundRect2.getTop()), androidx.compose.ui.geometry.CornerRadiusKt.CornerRadius(radiusX2, radiusX2), f, fillStyle2, null, 3);
                        } else {
                            drawScope.drawBrushPath(image2, fillBrush, f, fillStyle2, null, 3);
                        }
                    } else {
                        if (!(outline instanceof Outline.Generic)) {
                            throw new NoWhenBranchMatchedException();
                        }
                        Outline.Generic genericOutline2 = (Outline.Generic) outline;
                        drawScope.drawBrushPath(genericOutline2.getPath(), fillBrush, f, fillStyle2, null, 3);
                    }
                }
            }
            // The cache is refreshed after each non-rectangle draw; the rectangle path neither
            // reads nor writes it.
            this.lastOutline = outline;
            long size2 = drawScope.getSize();
            this.lastSize = new Size(size2);
        }
        // Content is drawn last, so it sits on top of the background; both branches reach this
        // call.
        drawScope.drawContent();
    }

    @Override
    public final String toString() {
        return new StringBuilder("Background(color=").append(this.color).append(", brush=").append(this.brush).append(", alpha = ").append(this.alpha).append(", shape=").append(this.shape).append(')').toString();
    }

    public BackgroundNode() {
        super(null);
        throw null;
    }

    @Override
    public final boolean equals(Object other) {
        BackgroundNode backgroundNode = other instanceof BackgroundNode ? (BackgroundNode) other : null;
        if (backgroundNode == null) {
            return false;
        }
        // Objects of another type, and null, are unequal. The same four fields that hashCode uses
        // are compared, with alpha compared by exact float equality.
        return Intrinsics.areEqual(this.color, backgroundNode.color) && Intrinsics.areEqual(this.brush, backgroundNode.brush) && this.alpha == backgroundNode.alpha && Intrinsics.areEqual(this.shape, backgroundNode.shape);
    }

    @Override
    public final int hashCode() {
        Color currentColor = this.color;
        int colorHash = (currentColor != null ? Long.hashCode(currentColor.value) : 0) * 31;
        Brush currentBrush = this.brush;
        // Combines as ((color * 31 + brush) * 31 + alpha) * 31 + shape, with 0 for a missing color
        // or brush; the color part hashes its packed long value.
        return this.shape.hashCode() + (Float.hashCode(this.alpha) + (colorHash + (currentBrush != null ? currentBrush.hashCode() : 0)) * 31) * 31;
    }
}
