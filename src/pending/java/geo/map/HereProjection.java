package geo.map;

import android.graphics.Point;

import bh.Intrinsics;

public final class HereProjection implements Projection {
    public final wl.d_2 projector;

    public HereProjection(wl.d_2 proj) {
        this.projector = proj;
    }

    public ScreenPoint project(GeoPosition g) {
        Intrinsics.f(g, "geoPosition");
        vl.f_2 here = new vl.f_2(g.lat, g.lon);
        // Any failure from projector.s propagates unchanged, because nothing here catches it.
        Point delegate = projector.s(here, null);
        return new ScreenPoint(delegate.x, delegate.y);
    }
}
