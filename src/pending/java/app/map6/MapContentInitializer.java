package app.map6;

import com.google.common.collect.y_2;

import listener.EventHandler;

import java.util.Iterator;
import java.util.Set;

import app.map.overlay.MapScope;

public final class MapContentInitializer extends bh.l_2 implements ah.l_2 {
    public final Set<EventHandler> renders;

    public MapContentInitializer(y_2 renders) {
        super(1);
        this.renders = renders;
    }

    @Override
    public final Object invoke(Object obj) {
        MapScope mapScope = (MapScope) obj;
        bh.k_2.f(mapScope, "$this$setContent");
        gk.b_2.a.getClass();
        gk.b_2 logger = gk.b_2.a_2.b;
        gk.a_2 level = gk.a_2.DEBUG;
        Set<EventHandler> renderSet = this.renders;
        // The message, including the whole render set, is only built when DEBUG is enabled.
        if (logger.b(level)) {
            logger.a(level, cd.s0_2.r0(mapScope), "Init renders " + renderSet);
        }
        // Every render receives the same MapScope, in the set's iteration order.
        Iterator<EventHandler> it = this.renders.iterator();
        while (it.hasNext()) {
            it.next().onResult(mapScope);
        }
        return og.q_2.a;
    }
}
