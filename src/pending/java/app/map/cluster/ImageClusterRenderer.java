/*
 * Renders map clusters and single items as image markers. When a fallback drawable is given, every
 * cluster shows that one icon; otherwise each cluster borrows the drawable of its first item.
 * Single items use their own drawable when it is non-null, converted to a bitmap at its intrinsic
 * size.
 */
package app.map.cluster;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import cluster.Cluster;
import cluster.ClusterItem;
import cluster.ClusterManager;
import androidx.core.graphics.drawable.DrawableKt;
import androidx.core.graphics.drawable.DrawableKt;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.GoogleMap;
import kotlin.collections.CollectionsKt;
import te.MapClusterItem;
import ui.selection.BaseClusterRenderer;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;

public final class ImageClusterRenderer<T> extends BaseClusterRenderer {

    /**
     * This context is passed to each item's getDrawable.
     */
    public final Context context;
    /**
     * An optional supplier of the cluster threshold, read on every shouldRenderAsCluster call;
     * null means 4.
     */
    public final Function0<Integer> minClusterSize;
    /**
     * This is null when no icon was passed, which switches the cluster callbacks to per-cluster
     * icons taken from the first item.
     */
    public final BitmapDescriptor defaultIcon;

    public ImageClusterRenderer(Context context, GoogleMap googleMap, ClusterManager clusterManager, Drawable icon, ComponentSupplier minClusterSize) {
        super(context, googleMap, clusterManager);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(googleMap, "googleMap");
        Intrinsics.checkNotNullParameter(clusterManager, "clusterManager");
        this.context = context;
        this.minClusterSize = minClusterSize;
        // The drawable is rasterised once here, at its intrinsic width and height, and reused for
        // every cluster.
        Bitmap b = icon != null ? DrawableKt.toBitmap(icon, icon.getIntrinsicWidth(), icon.getIntrinsicHeight(), null) : null;
        this.defaultIcon = b != null ? BitmapDescriptorFactory.fromBitmap(b) : null;
    }

    @Override
    public final boolean shouldRenderAsCluster(Cluster cluster) {
        Intrinsics.checkNotNullParameter(cluster, "cluster");
        // The test is inclusive: with no supplier, a cluster of 4 items renders as a cluster and a
        // cluster of 3 renders as separate items.
        return (cluster.getSize() >= (minClusterSize != null ? minClusterSize.invoke() : 4));
    }

    @Override
    public final void onBeforeClusterRendered(Cluster cluster, MarkerOptions markerOptions) {
        Intrinsics.checkNotNullParameter(cluster, "cluster");
        if (defaultIcon == null) {
            // CollectionsKt.first throws on an empty item collection; the null check covers only a
            // null first element.
            MapClusterItem imageClusterItem = (MapClusterItem) CollectionsKt.first(cluster.getItems());
            if (imageClusterItem != null) {
                Drawable drawable = imageClusterItem.getDrawable(context);
                if (drawable != null) {
                    Bitmap b = DrawableKt.toBitmap(drawable, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), null);
                    // If any step yields null, the options keep whatever icon they already had.
                    if (b != null) {
                        markerOptions.icon(BitmapDescriptorFactory.fromBitmap(b));
                    }
                }
            }
        } else {
            // The shared descriptor from the constructor is reused for every cluster, whatever its
            // items.
            markerOptions.icon(defaultIcon);
        }
    }

    @Override
    public final void onClusterRendered(Cluster cluster, Marker marker) {
        Intrinsics.checkNotNullParameter(cluster, "cluster");
        // This makes the same icon choice as onBeforeClusterRendered, applied to an existing
        // marker instead of to its options.
        if (defaultIcon == null) {
            MapClusterItem imageClusterItem = (MapClusterItem) CollectionsKt.first(cluster.getItems());
            if (imageClusterItem != null) {
                Drawable drawable = imageClusterItem.getDrawable(context);
                if (drawable != null) {
                    Bitmap b = DrawableKt.toBitmap(drawable, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), null);
                    if (b != null) {
                        marker.setIcon(BitmapDescriptorFactory.fromBitmap(b));
                    }
                }
            }
        } else {
            marker.setIcon(defaultIcon);
        }
    }

    @Override
    public final void onClusterUpdated(Cluster cluster, Marker marker) {
        Intrinsics.checkNotNullParameter(cluster, "cluster");
        // The choice runs again when a rendered cluster changes, so a new first item can change
        // the icon.
        if (defaultIcon == null) {
            MapClusterItem imageClusterItem = (MapClusterItem) CollectionsKt.first(cluster.getItems());
            if (imageClusterItem != null) {
                Drawable drawable = imageClusterItem.getDrawable(context);
                if (drawable != null) {
                    Bitmap b = DrawableKt.toBitmap(drawable, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), null);
                    if (b != null) {
                        marker.setIcon(BitmapDescriptorFactory.fromBitmap(b));
                    }
                }
            }
        } else {
            marker.setIcon(defaultIcon);
        }
    }

    @Override
    public final void onBeforeClusterItemRendered(ClusterItem item, MarkerOptions markerOptions) {
        Intrinsics.checkNotNullParameter(item, "item");
        // The cast requires every item given to this renderer to be a MapClusterItem.
        Drawable drawable = ((MapClusterItem) item).getDrawable(context);
        if (drawable != null) {
            Bitmap b = DrawableKt.toBitmap(drawable, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), null);
            if (b != null) {
                markerOptions.icon(BitmapDescriptorFactory.fromBitmap(b));
            }
        }
    }

    @Override
    public final void onClusterItemUpdated(ClusterItem item, Marker marker) {
        Intrinsics.checkNotNullParameter(item, "item");
        // Item updates redraw the icon from the drawable but change nothing else on the marker.
        Drawable drawable = ((MapClusterItem) item).getDrawable(context);
        if (drawable != null) {
            Bitmap b = DrawableKt.toBitmap(drawable, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), null);
            if (b != null) {
                marker.setIcon(BitmapDescriptorFactory.fromBitmap(b));
            }
        }
    }
}
