/*
 * Runs each registered map render handler against a MapScope. It logs the handler set at debug
 * level, then calls onResult on every handler in the set's iteration order, which for an
 * ImmutableSet is insertion order.
 */
package app.map6;

import com.google.common.collect.ImmutableSet;

import listener.EventHandler;

import java.util.Iterator;
import java.util.Set;

import app.map.overlay.MapScope;

public final class MapContentInitializer extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final Set<EventHandler> renders;

    public MapContentInitializer(ImmutableSet renders) {
        super(1);
        this.renders = renders;
    }

    @Override
    public final Object invoke(Object obj) {
        MapScope mapScope = (MapScope) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mapScope, "$this$setContent");
        logcat.LogcatLogger.Companion.getClass();
        logcat.LogcatLogger logger = logcat.LogcatLogger.Companion.getLogger();
        logcat.LogPriority level = logcat.LogPriority.DEBUG;
        Set<EventHandler> renderSet = this.renders;
        // The check keeps the message string from being built when debug logging is off; the tag
        // comes from the scope's outer class simple name.
        if (logger.isLoggable(level)) {
            logger.log(level, logcat.LogcatKt.outerClassSimpleNameInternalOnlyDoNotUseKThxBye(mapScope), "Init renders " + renderSet);
        }
        Iterator<EventHandler> it = this.renders.iterator();
        while (it.hasNext()) {
            it.next().onResult(mapScope);
        }
        return kotlin.Unit.INSTANCE;
    }
}
