/*
 * Drawable that paints one vertical segment of a timeline at the horizontal centre of its bounds.
 * The type chooses the shape. START draws a filled dot below the centre with a line down to the
 * bottom, and END draws a dot above the centre with a line up to the top. INLINE draws a line
 * through the full height with a gap for the anchor view, and NONE draws nothing. The optional
 * anchorView's height sets how far the dots and the gap sit from the centre.
 */
package app.ui.sheet2;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import app.maps.UtilsKt;

public final class TimelineConnector extends Drawable {
   public View anchorView;
   public ConnectorType type;
   public final Paint paint;
   public float dotRadius;

   public TimelineConnector() {
      Intrinsics.checkNotNullParameter(ConnectorType.START, "type");
      this.type = ConnectorType.START;
      Paint paint = new Paint();
      paint.setAntiAlias(true);
      paint.setColor(-7829368);
      this.paint = paint;
      this.dotRadius = (float)UtilsKt.dpToPx(4);
   }

   @Override
   public void draw(Canvas canvas) {
      Intrinsics.checkNotNullParameter(canvas, "canvas");
      int width = this.getBounds().width();
      int height = this.getBounds().height();
      View anchor = this.anchorView;
      // Example: with a 40 px anchor and an 8 px dot radius, the dot's centre sits 16 + 20 = 36 px
      // from the middle of the bounds.
      float halfAnchor = (anchor != null ? anchor.getHeight() : 0.0F) / 2.0F;
      float offset = this.dotRadius * 2.0F + halfAnchor;
      float centerX = (float)width / 2.0F;
      float centerY = (float)height / 2.0F;
      float startY;
      float endY = (float)height;
      switch (this.type) {
         case START:
            this.paint.setStyle(Paint.Style.FILL);
            startY = centerY + offset;
            canvas.drawCircle(centerX, startY, this.dotRadius, this.paint);
            this.paint.setStyle(Paint.Style.STROKE);
            break;
         case END:
            this.paint.setStyle(Paint.Style.FILL);
            startY = centerY - offset;
            canvas.drawCircle(centerX, startY, this.dotRadius, this.paint);
            this.paint.setStyle(Paint.Style.STROKE);
            endY = 0.0F;
            break;
         case INLINE:
            this.paint.setStyle(Paint.Style.STROKE);
            startY = 0.0F;
            // Without an anchor view, INLINE draws one unbroken line from top to bottom.
            if (this.anchorView != null) {
               // leave a gap around the anchor view
               canvas.drawLine(centerX, 0.0F, centerX, centerY - halfAnchor, this.paint);
               startY = centerY + halfAnchor;
            }
            break;
         default:
            return;
      }

      canvas.drawLine(centerX, startY, centerX, endY, this.paint);
   }

   @Override
   public int getOpacity() {
      return PixelFormat.TRANSLUCENT;
   }

   @Override
   public void setAlpha(int alpha) {
      this.paint.setAlpha(alpha);
   }

   @Override
   public void setColorFilter(ColorFilter filter) {
      this.paint.setColorFilter(filter);
   }
}
