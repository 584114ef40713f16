package app.mainflow;

import kotlin.reflect.KProperty;
import og.q_2;

public final class ReconnectCollector<T> implements ak.h_2 {
   public final MainFlowFragment fragment;

   public ReconnectCollector(MainFlowFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final Object emit(Object value, sg.d_2 continuation) {
      // Only an emitted TRUE triggers onReconnected; FALSE and null do nothing.
      if (bh.k_2.a((Boolean) value, Boolean.TRUE)) {
         KProperty<Object>[] properties = MainFlowFragment.PROPERTIES;
         this.fragment.getViewModel().onReconnected();
      }

      return q_2.a;
   }
}
