package app.map.cluster;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import ah.Function0;
import bh.Intrinsics;
import cluster.Cluster;
import cluster.ClusterItem;
import cluster.ClusterManager;
import ja.InsetsUtils;
import l2.LifecycleExtensions;
import lb.BitmapDescriptor;
import lb.ItemOptions;
import lb.MarkerHandle;
import jb.MapWrapper;
import pg.CollectionHelpers;
import te.MapClusterItem;
import ui.selection.BaseClusterRenderer;
import za.BitmapDescriptorFactory;

/**
 * Renders cluster markers with either one fixed icon or the first item's image. Single items
 * always show their own image.
 */
public final class ImageClusterRenderer<T> extends BaseClusterRenderer {

    public final Context context;
    public final Function0<Integer> minClusterSize;
    public final BitmapDescriptor defaultIcon;

    public ImageClusterRenderer(Context context, MapWrapper googleMap, ClusterManager clusterManager, Drawable icon, ComponentSupplier minClusterSize) {
        super(context, googleMap, clusterManager);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(googleMap, "googleMap");
        Intrinsics.checkNotNullParameter(clusterManager, "clusterManager");
        this.context = context;
        this.minClusterSize = minClusterSize;
        // A null icon leaves defaultIcon null. That switches every cluster callback to drawing the
        // first item's image instead.
        Bitmap b = icon != null ? LifecycleExtensions.toBitmap(icon) : null;
        this.defaultIcon = b != null ? BitmapDescriptorFactory.fromBitmap(b) : null;
    }

    @Override
    public final boolean shouldRenderAsCluster(Cluster cluster) {
        Intrinsics.checkNotNullParameter(cluster, "cluster");
        // Clusters with at least minClusterSize items render as one marker. With the default of 4,
        // three items show separately and four form a cluster.
        return (cluster.getSize() >= (minClusterSize != null ? minClusterSize.invoke() : 4));
    }

    @Override
    public final void onBeforeClusterRendered(Cluster cluster, ItemOptions markerOptions) {
        Intrinsics.checkNotNullParameter(cluster, "cluster");
        if (defaultIcon == null) {
            // If there is no first item, drawable or bitmap, the marker icon is left as it was.
            MapClusterItem imageClusterItem = (MapClusterItem) CollectionHelpers.first(cluster.getItems());
            if (imageClusterItem != null) {
                Drawable drawable = imageClusterItem.getDrawable(context);
                if (drawable != null) {
                    Bitmap b = InsetsUtils.toBitmap(drawable);
                    if (b != null) {
                        markerOptions.icon = BitmapDescriptorFactory.fromBitmap(b);
                    }
                }
            }
        } else {
            // Reuses the one descriptor built in the constructor, so no bitmap is converted per
            // cluster.
            markerOptions.icon = defaultIcon;
        }
    }

    /**
     * Makes the same icon choice as onBeforeClusterRendered, so new markers match their options.
     * Keep these three cluster callbacks in step.
     */
    @Override
    public final void onClusterRendered(Cluster cluster, MarkerHandle marker) {
        Intrinsics.checkNotNullParameter(cluster, "cluster");
        if (defaultIcon == null) {
            MapClusterItem imageClusterItem = (MapClusterItem) CollectionHelpers.first(cluster.getItems());
            if (imageClusterItem != null) {
                Drawable drawable = imageClusterItem.getDrawable(context);
                if (drawable != null) {
                    Bitmap b = InsetsUtils.toBitmap(drawable);
                    if (b != null) {
                        marker.setIcon(BitmapDescriptorFactory.fromBitmap(b));
                    }
                }
            }
        } else {
            marker.setIcon(defaultIcon);
        }
    }

    /**
     * Runs when an existing cluster changes. With no default icon, the image follows whichever
     * item is now first.
     */
    @Override
    public final void onClusterUpdated(Cluster cluster, MarkerHandle marker) {
        Intrinsics.checkNotNullParameter(cluster, "cluster");
        if (defaultIcon == null) {
            MapClusterItem imageClusterItem = (MapClusterItem) CollectionHelpers.first(cluster.getItems());
            if (imageClusterItem != null) {
                Drawable drawable = imageClusterItem.getDrawable(context);
                if (drawable != null) {
                    Bitmap b = InsetsUtils.toBitmap(drawable);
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
    public final void onBeforeClusterItemRendered(ClusterItem item, ItemOptions markerOptions) {
        Intrinsics.checkNotNullParameter(item, "item");
        // Assumes every managed item is a MapClusterItem; any other type throws
        // ClassCastException.
        Drawable drawable = ((MapClusterItem) item).getDrawable(context);
        if (drawable != null) {
            Bitmap b = InsetsUtils.toBitmap(drawable);
            if (b != null) {
                markerOptions.icon = BitmapDescriptorFactory.fromBitmap(b);
            }
        }
    }

    @Override
    public final void onClusterItemUpdated(ClusterItem item, MarkerHandle marker) {
        Intrinsics.checkNotNullParameter(item, "item");
        Drawable drawable = ((MapClusterItem) item).getDrawable(context);
        if (drawable != null) {
            Bitmap b = InsetsUtils.toBitmap(drawable);
            if (b != null) {
                marker.setIcon(BitmapDescriptorFactory.fromBitmap(b));
            }
        }
    }
}
