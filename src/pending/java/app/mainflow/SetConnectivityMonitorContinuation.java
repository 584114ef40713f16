/*
 * Holds the suspended state of a coroutine in the fragment (resume label, last result, fragment)
 * and, when resumed, passes itself back into collectNavigationEvents.
 */
package app.mainflow;

@kotlin.coroutines.jvm.internal.DebugMetadata(
   c = "ru.fennenia.skif.main_feature.presentation.MainFlowFragment",
   f = "MainFlowFragment.kt",
   l = {174},
   m = "setConnectivityMonitor"
)
public final class SetConnectivityMonitorContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
   // Saved suspension point; invokeSuspend sets its sign bit on each resume.
   public int label;
   public Object result;
   public final MainFlowFragment this$0;

   public SetConnectivityMonitorContinuation(MainFlowFragment fragment, kotlin.coroutines.Continuation<? super SetConnectivityMonitorContinuation> completion) {
      // The caller's continuation, resumed by ContinuationImpl once this call completes.
      super((kotlin.coroutines.Continuation) completion);
      this.this$0 = fragment;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // Stored before re-entry so collectNavigationEvents can read the value or failure it resumed
      // with.
      this.result = result;
      // Setting the sign bit marks a resumption, so collectNavigationEvents continues from its
      // saved label. The metadata names setConnectivityMonitor.
      this.label |= Integer.MIN_VALUE;
      return MainFlowFragment.collectNavigationEvents(this.this$0, this);
   }
}
