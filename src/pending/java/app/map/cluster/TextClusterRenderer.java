/*
 * Renders map clusters as count badges and single items as image markers with optional rotation
 * and anchor. A cluster icon starts from one of three lazily loaded base bitmaps, chosen by item
 * count, and is copied onto a new bitmap with the count drawn at the anchor point in a bold,
 * centred paint. The three icon suppliers read the context field, which is set before they are
 * created. Item markers take their bitmap from the item's drawable and apply rotation and anchor
 * only where the item sets them.
 */
package app.map.cluster;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.RemoteException;
import android.util.Log;

import androidx.core.view.ViewCompat;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import cluster.Cluster;
import cluster.ClusterItem;
import cluster.ClusterManager;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Marker;
import kotlin.LazyKt;
import kotlin.Lazy;
import kotlin.Unit;
import te.MapClusterItem;
import ui.selection.BaseClusterRenderer;
import com.google.android.gms.maps.model.RuntimeRemoteException;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import androidx.core.graphics.drawable.DrawableKt;

public final class TextClusterRenderer<T> extends BaseClusterRenderer {
    public final Context context;
    /**
     * Null means a threshold of 4; otherwise the supplier is invoked on every
     * shouldRenderAsCluster call.
     */
    public final Function0<Integer> minClusterSize;
    /**
     * Each base icon loads once, on the first getValue, through its supplier.
     */
    public final Lazy oneIcon;
    public final Lazy tenIcon;
    public final Lazy hundredIcon;
    public Paint textPaint;
    /**
     * These are fractions of the icon size: 0.5 and 0.5 put the count at the centre.
     */
    public float anchorX;
    public float anchorY;

    public TextClusterRenderer(Context context, GoogleMap googleMap, ClusterManager clusterManager, ViewCreatedCoroutine minClusterSize) {
        super(context, googleMap, clusterManager);

        this.context = context;
        this.minClusterSize = minClusterSize;
        this.oneIcon = LazyKt.lazy(new OneIconSupplier((TextClusterRenderer<Object>) this));
        this.tenIcon = LazyKt.lazy(new TenIconSupplier((TextClusterRenderer<Object>) this));
        this.hundredIcon = LazyKt.lazy(new HundredIconSupplier((TextClusterRenderer<Object>) this));
        Paint paint = new Paint();
        // The mask constant is 0xFF000000, which as a colour is opaque black.
        paint.setColor(ViewCompat.MEASURED_STATE_MASK);
        // The text size is fifteen scaled by display density, for example 45 pixels at density 3.
        paint.setTextSize(15.0f * context.getResources().getDisplayMetrics().density);
        paint.setFakeBoldText(true);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setAntiAlias(true);
        this.textPaint = paint;
        this.anchorX = 0.5f;
        this.anchorY = 0.5f;
    }

    /**
     * This is the base icon for clusters under 10 items.
     */
    public final Bitmap getBaseIcon() {
        return (Bitmap) this.oneIcon.getValue();
    }

    public final BitmapDescriptor createClusterIcon(Cluster<MapClusterItem<T>> cluster) {
        Bitmap baseBitmap;
        // Size picks the base: below 10 uses oneIcon, 10 to 99 uses tenIcon, and 100 and up uses
        // hundredIcon, so a cluster of 57 gets the ten icon.
        if (cluster.getSize() >= 10) {
            int size = cluster.getSize();
            if (10 <= size && size < 100) {
                baseBitmap = (Bitmap) this.tenIcon.getValue();
            } else if (cluster.getSize() >= 100) {
                baseBitmap = (Bitmap) this.hundredIcon.getValue();
            } else {
                baseBitmap = getBaseIcon();
            }
        } else {
            baseBitmap = getBaseIcon();
        }
        if (baseBitmap != null) {
            String sizeText = String.valueOf(cluster.getSize());
            Bitmap.Config config = baseBitmap.getConfig();
            // The new bitmap has the same size as the base, so the base draws at 0,0 without
            // scaling; a null config falls back to ARGB_8888.
            Bitmap clusterIcon = Bitmap.createBitmap(baseBitmap.getWidth(), baseBitmap.getHeight(), config == null ? Bitmap.Config.ARGB_8888 : config);
            Canvas canvas = new Canvas(clusterIcon);
            canvas.drawBitmap(baseBitmap, 0.0f, 0.0f, null);
            float descent = this.textPaint.descent();
            // Ascent is negative and descent positive, so the sum is usually negative, and
            // subtracting half of it lowers the baseline to centre the glyphs. For example, ascent
            // -14 and descent 4 give -10, so on a 60-pixel icon the baseline sits at 35. The int
            // cast truncates toward zero.
            int textHeight = (int) (this.textPaint.ascent() + descent);
            canvas.drawText(sizeText, this.anchorX * clusterIcon.getWidth(), (this.anchorY * clusterIcon.getHeight()) - (textHeight / 2), this.textPaint);
            BitmapDescriptor bm = BitmapDescriptorFactory.fromBitmap(clusterIcon);
            return bm;
        }
        // No base bitmap means no icon, and the callers pass the null straight to the marker.
        return null;
    }

    @Override
    public final boolean shouldRenderAsCluster(Cluster cluster) {
        Intrinsics.checkNotNullParameter(cluster, "cluster");
        // The test is strict: with no supplier a cluster needs at least 5 items, so 4 items render
        // separately.
        return cluster.getSize() > (this.minClusterSize != null ? this.minClusterSize.invoke().intValue() : 4);
    }

    @Override
    public final void onBeforeClusterRendered(Cluster cluster, MarkerOptions markerOptions) {
        Intrinsics.checkNotNullParameter(cluster, "cluster");
        markerOptions.icon(createClusterIcon(cluster));
    }

    @Override
    public final void onClusterRendered(Cluster cluster, Marker marker) {
        Intrinsics.checkNotNullParameter(cluster, "cluster");
        // An IllegalArgumentException from building or setting the icon is logged and not
        // rethrown; onBeforeClusterRendered has no such guard.
        try {
            marker.setIcon(createClusterIcon(cluster));
        } catch (IllegalArgumentException e) {
            Log.e("skif_map_view", "onClusterUpdated: ", e);
        }
    }

    @Override
    public final void onClusterUpdated(Cluster cluster, Marker marker) {
        Intrinsics.checkNotNullParameter(cluster, "cluster");
        // Updates use the same guarded redraw, so the count text follows the new size.
        try {
            marker.setIcon(createClusterIcon(cluster));
        } catch (IllegalArgumentException e) {
            Log.e("skif_map_view", "onClusterUpdated: ", e);
        }
    }

    @Override
    public final void onBeforeClusterItemRendered(ClusterItem item, MarkerOptions markerOptions) {
        Intrinsics.checkNotNullParameter(item, "item");
        Drawable drawable = ((MapClusterItem) item).getDrawable(context);
        if (drawable != null) {
            // The bitmap is drawn at the drawable's intrinsic size; a null drawable or bitmap
            // leaves the options' icon untouched.
            Bitmap b = DrawableKt.toBitmap(drawable, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), null);
            if (b != null) {
                markerOptions.icon(BitmapDescriptorFactory.fromBitmap(b));
            }
        }
        Number rotation = ((MapClusterItem) item).rotation;
        if (rotation != null) {
            markerOptions.rotation(rotation.floatValue());
        }
        // The anchor is applied only when both anchorV and anchorU are set; either one alone is
        // ignored.
        Number anchorV = ((MapClusterItem) item).anchorV;
        if (anchorV != null) {
            float v = anchorV.floatValue();
            Number anchorU = ((MapClusterItem) item).anchorU;
            if (anchorU != null) {
                markerOptions.anchor(anchorU.floatValue(),
                        v);
            }
        }
    }

    @Override
    public final void onClusterItemUpdated(ClusterItem item, Marker marker) {
        Intrinsics.checkNotNullParameter(item, "item");
        Drawable drawable = ((MapClusterItem) item).getDrawable(context);
        if (drawable != null) {
            Bitmap b = DrawableKt.toBitmap(drawable, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), null);
            if (b != null) {
                // A failed icon set is logged, and the rotation and anchor updates still run.
                try {
                    marker.setIcon(BitmapDescriptorFactory.fromBitmap(b));
                    Unit unit = Unit.INSTANCE;
                } catch (IllegalArgumentException e) {
                    Log.e("skif_map_view", "onClusterUpdated: ", e);
                }
            }
        }
        Number rotation = ((MapClusterItem) item).rotation;
        if (rotation != null) {
            float r = rotation.floatValue();
            try {
                if (false) throw (RemoteException) null; marker.setRotation(r);
            } catch (RemoteException e) {
                // A RemoteException is rethrown unchecked as RuntimeRemoteException.
                throw new RuntimeRemoteException(e);
            }
        }
        Number anchorV = ((MapClusterItem) item).anchorV;
        if (anchorV != null) {
            float v = anchorV.floatValue();
            Number anchorU = ((MapClusterItem) item).anchorU;
            if (anchorU != null) {
                float u = anchorU.floatValue();
                try {
                    if (false) throw (RemoteException) null; marker.setAnchor(u, v);
                } catch (RemoteException e) {
                    throw new RuntimeRemoteException(e);
                }
            }
        }
    }
}
