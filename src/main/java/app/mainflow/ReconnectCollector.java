/*
 * Collects a Boolean flow and tells the main flow view model it reconnected whenever TRUE arrives.
 */
package app.mainflow;

import kotlin.reflect.KProperty;
import kotlin.Unit;

public final class ReconnectCollector implements kotlinx.coroutines.flow.FlowCollector {
   public final MainFlowFragment fragment;

   public ReconnectCollector(MainFlowFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final Object emit(Object value, kotlin.coroutines.Continuation continuation) {
      // areEqual makes null and FALSE alike do nothing, so only a real TRUE triggers the call.
      if (kotlin.jvm.internal.Intrinsics.areEqual((Boolean) value, Boolean.TRUE)) {
         KProperty<Object>[] properties = MainFlowFragment.PROPERTIES;
         this.fragment.getViewModel().onReconnected();
      }

      return Unit.INSTANCE;
   }
}
