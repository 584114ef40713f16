/*
 * Concrete cluster overlay that holds the settings and resources the base draw pass reads: three
 * lazily loaded count icons, an optional minimum-cluster-size supplier, the zoom limit, the radius
 * factor, and the paint, anchor and text offsets used to build group markers. The constructor only
 * sets values, and the bitmaps load on first use.
 */
package map.cluster;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Paint;

import java.util.ArrayList;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

import mapview.MinClusterSizeProvider;

import org.osmdroid.views.overlay.Marker;

public final class ClusterOverlay extends ClusterOverlayBase {
    public final Lazy iconLarge;
    public final Lazy iconMedium;
    public final Lazy iconSmall;
    /**
     * A group absorbs its neighbours only when their count exceeds this value, and when it is null
     * the base class uses 4.
     */
    public final Function0<Integer> minClusterSize;

    public ArrayList<Marker> clonedMarkers;

    /**
     * At zoom levels above 17, draw skips the neighbour search and every marker forms its own
     * group.
     */
    public int clusterZoomLimit;

    /**
     * Radius in pixels; draw multiplies it by meters per pixel, so 100 at 2 m/px gives 200 m.
     */
    public int clusterRadiusFactor;

    /**
     * Holds meters, recomputed by each clustering pass.
     */
    public double clusterRadiusPx;

    public Paint textPaint;

    public float anchorX;

    public float anchorY;

    public float textOffsetX;

    public float textOffsetY;

    public ClusterOverlay(final Context ctx, MinClusterSizeProvider minClusterSizeIn) {
        this.minClusterSize = minClusterSizeIn;
        this.clusterZoomLimit = 17;
        this.clusterRadiusFactor = 100;
        this.textPaint = new Paint();
        // Anchor 0.5, 1.0 puts the marker's bottom centre on its position.
        this.anchorX = 0.5f;
        this.anchorY = 1.0f;
        // Text position as fractions of the icon's width and height, so the count is centred.
        this.textOffsetX = 0.5f;
        this.textOffsetY = 0.5f;

        SingleIconFactory singleIconFactory = new SingleIconFactory(ctx);
        this.iconSmall = LazyKt.lazy(singleIconFactory);

        TenIconFactory tenIconFactory = new TenIconFactory(ctx);
        this.iconMedium = LazyKt.lazy(tenIconFactory);

        HundredIconFactory hundredIconFactory = new HundredIconFactory(ctx);
        this.iconLarge = LazyKt.lazy(hundredIconFactory);

        this.textPaint.setColor(-16777216);

        Resources resources = ctx.getResources();
        float density = resources.getDisplayMetrics().density;
        // 15 scaled by density, e.g. 30 px at density 2.
        this.textPaint.setTextSize(15 * density);

        this.textPaint.setFakeBoldText(true);
        this.textPaint.setTextAlign(Paint.Align.CENTER);
        this.textPaint.setAntiAlias(true);
    }
}
