/*
 * Singleton initializer that supplies an empty k-d tree of overlay points, using
 * ClusterPointAccessor for coordinates; OverlayManager hands it to lazy for its clustering field.
 */
package app.map.overlay;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kdtree.KdTree;
import polyline.OverlayBuilder;

public final class PointClusterFactory extends Lambda implements Function0 {
    /**
     * One shared instance is enough because invoke keeps no state and returns a new tree on each
     * call.
     */
    public static final PointClusterFactory INSTANCE = new PointClusterFactory();

    public PointClusterFactory() {
        super(0);
    }

    // Пустое k-d дерево точек для кластеризации
    @Override
    public final Object invoke() {
        // The tree starts from a zero-length array, so it holds no points until some are added.
        return new KdTree<>(new OverlayBuilder.Point[0], new ClusterPointAccessor());
    }
}
