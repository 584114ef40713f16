package app.map6;

import android.app.Activity;

import androidx.fragment.app.u0_2;
import androidx.lifecycle.d0_2;

import app.map2.GoogleMapView;
import app.map2.MapView;

import ck.f_2;
import ck.n_2;

import com.google.common.collect.y_2;

import app.map3.MapController;

import java.util.Iterator;

import jf.ReportItem;

import l2.v_2;

import ld.h_2;

import oj.m_2;

import app.map.overlay.MapScope;

import coroutines.support.j1_2;

public final class MapPresenter {
    public final MapView map;
    public final d0_2 fragmentManager;
    public final MapController mapRepository;
    public final f_2 scope;

    public MapPresenter(MapView map, u0_2 fragmentManager, Activity activity, y_2 renders, MapController mapController) {
        bh.k_2.f(map, "map");
        bh.k_2.f(activity, "context");
        bh.k_2.f(renders, "renders");
        bh.k_2.f(mapController, "mapRepository");
        this.map = map;
        this.fragmentManager = fragmentManager;
        this.mapRepository = mapController;
        // The scope must exist before the renders run, because MapScope carries it.
        this.scope = za.b_2.b(n_2.a.plus(v_2.j()));
        new MapContentInitializer(renders).invoke(new MapScope(map, activity, fragmentManager, this.scope));
        // This coroutine is started only for GoogleMapView maps.
        if (map instanceof GoogleMapView) {
            h_2.s1(this.scope, null, null, new GoogleMapCoroutine(this, null), 3);
        }
        map.setOnUserTouchedListener(new MapTouchListener(this));
        mapController.refresh();
        // My-location is enabled when either the fine or the coarse location check returns 0.
        map.setMyLocationEnabled(h3.a_2.a(activity, "android.permission.ACCESS_FINE_LOCATION") == 0 || h3.a_2.a(activity, "android.permission.ACCESS_COARSE_LOCATION") == 0);
    }

    /**
     * Only the child jobs of the scope's job are visited; the scope's own job is not passed to i.
     * When the scope has no job, this does nothing.
     */
    public final void cancelAllJobs() {
        j1_2 job = this.scope.a.get(j1_2.b_2.a);
        if (job != null) {
            m_2 children = job.e();
            if (children != null) {
                Iterator it = children.iterator();
                while (it.hasNext()) {
                    ((j1_2) it.next()).i(null);
                }
            }
        }
    }

    public final Object updateVisibleBounds(sg.d_2<? super og.q_2> continuation) {
        ReportItem visibleBounds = this.map.getVisibleBounds();
        gk.a_2 logLevel = gk.a_2.DEBUG;
        gk.b_2.a.getClass();
        gk.b_2 logger = gk.b_2.a_2.b;
        if (logger.b(logLevel)) {
            logger.a(logLevel, "MAPSTATE", "visible bounds is " + this.map + ' ' + visibleBounds);
        }
        // A suspension marker is passed through unchanged. Any other result from submitRequest is
        // discarded.
        Object submitRequest = this.mapRepository.submitRequest(visibleBounds, continuation);
        return submitRequest == tg.a_2.COROUTINE_SUSPENDED ? submitRequest : og.q_2.a;
    }
}
