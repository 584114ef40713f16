/*
 * Draws a themed divider after RecyclerView items in one orientation. The constructor reads color,
 * thickness, start and end insets, and whether the last item is decorated from the MaterialDivider
 * style, then tints a ShapeDrawable with that color. getItemOffsets reserves space after each
 * item, below it when vertical or to its right otherwise. onDraw paints the divider into that
 * space. All fields are public and mutable, and orientation starts as vertical.
 */
package ui.decoration;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.ShapeDrawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;



import com.mplus.skif_ktz.R;

import com.google.android.material.internal.ThemeEnforcement;

import com.google.android.material.resources.MaterialResources;

import androidx.core.view.ViewCompat;

public final class DividerItemDecoration extends RecyclerView.ItemDecoration {
    public final Rect bounds = new Rect();
    public Drawable divider;
    public int startOffset;
    public int endOffset;
    public int dividerThickness;
    public boolean drawLastDivider;
    public int orientation;
    public int dividerColor;

    public DividerItemDecoration(Context context) {
        // Attribute values come from the theme's materialDividerStyle, falling back to the
        // Widget.MaterialComponents.MaterialDivider style.
        TypedArray a = ThemeEnforcement.obtainStyledAttributes(context, null,
                com.google.android.material.R.styleable.MaterialDivider, R.attr.materialDividerStyle, R.style.Widget_MaterialComponents_MaterialDivider);
        dividerColor = MaterialResources.getColorStateList(context, a, com.google.android.material.R.styleable.MaterialDivider_dividerColor).getDefaultColor();
        // When the style sets no thickness, the material_divider_thickness dimension is used.
        dividerThickness = a.getDimensionPixelSize(com.google.android.material.R.styleable.MaterialDivider_dividerThickness,
                context.getResources().getDimensionPixelSize(R.dimen.material_divider_thickness));
        startOffset = a.getDimensionPixelOffset(com.google.android.material.R.styleable.MaterialDivider_dividerInsetStart, 0);
        endOffset = a.getDimensionPixelOffset(com.google.android.material.R.styleable.MaterialDivider_dividerInsetEnd, 0);
        // Defaults to true, so the last item gets a divider unless the style turns it off.
        drawLastDivider = a.getBoolean(com.google.android.material.R.styleable.MaterialDivider_lastItemDecorated, true);
        // Recycled only after every attribute has been read.
        a.recycle();
        divider = new ShapeDrawable();
        androidx.core.graphics.drawable.DrawableCompat.setTint(divider, dividerColor);
        orientation = RecyclerView.VERTICAL;
    }

    @Override
    public final void getItemOffsets(Rect outRect, View view,
                               RecyclerView parent, RecyclerView.State state) {
        // Cleared first so a skipped last item ends up with no extra space.
        outRect.set(0, 0, 0, 0);
        if (!drawLastDivider) {
            RecyclerView.ViewHolder holder = parent.getChildViewHolder(view);
            // With 10 items, position 9 gets no offset. A missing holder yields -1, which matches
            // only when the item count is 0.
            if ((holder != null ? holder.getAdapterPosition() : -1) == state.getItemCount() - 1) {
                return;
            }
        }
        if (this.orientation == RecyclerView.VERTICAL) {
            // Both branches reserve the drawable's intrinsic size plus dividerThickness, matching
            // the span drawVertical and drawHorizontal fill.
            outRect.bottom = divider.getIntrinsicHeight() + dividerThickness;
        } else {
            outRect.right = divider.getIntrinsicWidth() + dividerThickness;
        }
    }

    @Override
    public final void onDraw(Canvas canvas, RecyclerView parent) {
        // Nothing is drawn until a layout manager is attached.
        if (parent.getLayoutManager() == null) {
            return;
        }
        if (orientation == RecyclerView.VERTICAL) {
            drawVertical(canvas, parent);
        } else {
            drawHorizontal(canvas, parent);
        }
    }

    private void drawVertical(Canvas canvas, RecyclerView parent) {
        int right, left, top, childCount;
        // The save and restore pair undoes the padding clip once all dividers are drawn.
        canvas.save();
        // With clipToPadding, dividers span only the area inside the padding, and drawing is
        // clipped to it. Otherwise they span the full width.
        if (parent.getClipToPadding()) {
            left = parent.getPaddingLeft();
            right = parent.getWidth() - parent.getPaddingRight();
            canvas.clipRect(left, parent.getPaddingTop(), right,
                    parent.getHeight() - parent.getPaddingBottom());
        } else {
            left = 0;
            right = parent.getWidth();
        }

        boolean isLayoutRtl = ViewCompat.getLayoutDirection(parent) == View.LAYOUT_DIRECTION_RTL;
        // In RTL the start inset applies on the right. For example, with width 100, no padding,
        // start 16 and end 0, RTL gives left 0 and right 84.
        int offsetLeft = left + (isLayoutRtl ? endOffset : startOffset);
        int offsetRight = right - (isLayoutRtl ? startOffset : endOffset);

        childCount = parent.getChildCount();
        // Skips the last attached child view. With no children the count becomes -1 and the loop
        // does not run.
        if (!drawLastDivider) {
            childCount--;
        }
        for (int i = 0; i < childCount; ++i) {
            View child = parent.getChildAt(i);
            parent.getDecoratedBoundsWithMargins(child, bounds);
            // Adding translationY makes the divider follow children that are being animated.
            int bottom = bounds.bottom + Math.round(child.getTranslationY());
            // The divider occupies the bottom of the decorated bounds, which is the space
            // getItemOffsets reserved.
            top = bottom - this.divider.getIntrinsicHeight() - dividerThickness;
            divider.setBounds(offsetLeft, top, offsetRight, bottom);
            divider.draw(canvas);
        }
        canvas.restore();
    }

    private void drawHorizontal(Canvas canvas, RecyclerView parent) {
        int right, bottom, top, left, childCount;
        canvas.save();
        if (parent.getClipToPadding()) {
            top = parent.getPaddingTop();
            bottom = parent.getHeight() - parent.getPaddingBottom();
            canvas.clipRect(parent.getPaddingLeft(), top,
                    parent.getWidth() - parent.getPaddingRight(),
                    bottom);
        } else {
            top = 0;
            bottom = parent.getHeight();
        }

        // The start and end insets map to top and bottom here, with no RTL swap.
        int offsetTop = top + startOffset;
        int offsetBottom = bottom - endOffset;

        childCount = parent.getChildCount();
        if (!drawLastDivider) {
            childCount--;
        }
        for (int i = 0; i < childCount; ++i) {
            View child = parent.getChildAt(i);
            parent.getDecoratedBoundsWithMargins(child, bounds);
            // Adding translationX keeps the divider at the child's animated right edge.
            right = bounds.right + Math.round(child.getTranslationX());
            left = right - this.divider.getIntrinsicWidth() - dividerThickness;
            divider.setBounds(left, offsetTop, right, offsetBottom);
            divider.draw(canvas);
        }
        canvas.restore();
    }
}
