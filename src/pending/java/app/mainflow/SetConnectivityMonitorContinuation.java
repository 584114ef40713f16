package app.mainflow;

@ug.e(
   c = "ru.fennenia.skif.main_feature.presentation.MainFlowFragment",
   f = "MainFlowFragment.kt",
   l = {174},
   m = "setConnectivityMonitor"
)
public final class SetConnectivityMonitorContinuation extends ug.c_2 {
   public int label;
   public Object result;
   public final MainFlowFragment this$0;

   public SetConnectivityMonitorContinuation(MainFlowFragment fragment, sg.d_2<? super SetConnectivityMonitorContinuation> completion) {
      super((sg.d_2) completion);
      this.this$0 = fragment;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Setting the sign bit marks a resumption, so collectNavigationEvents continues from its
      // saved label. The metadata names setConnectivityMonitor.
      this.label |= Integer.MIN_VALUE;
      return MainFlowFragment.collectNavigationEvents(this.this$0, this);
   }
}
