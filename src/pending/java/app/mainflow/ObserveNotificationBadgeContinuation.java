/*
 * Continuation for a suspending collect in MainFlowFragment; when resumed, it stores the result
 * and calls MainFlowFragment.collectState again with itself.
 */
package app.mainflow;

@kotlin.coroutines.jvm.internal.DebugMetadata(
   c = "ru.fennenia.skif.main_feature.presentation.MainFlowFragment",
   f = "MainFlowFragment.kt",
   l = {197},
   m = "observerNotificationBadge"
)
public final class ObserveNotificationBadgeContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
   public int label;
   // Holds the value the suspension resumed with, for collectState to read.
   public Object result;
   public final MainFlowFragment this$0;

   public ObserveNotificationBadgeContinuation(MainFlowFragment fragment, kotlin.coroutines.Continuation<? super ObserveNotificationBadgeContinuation> completion) {
      super((kotlin.coroutines.Continuation) completion);
      this.this$0 = fragment;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Setting the sign bit marks this object as a resumed continuation rather than a fresh
      // caller's.
      this.label |= Integer.MIN_VALUE;
      return MainFlowFragment.collectState(this.this$0, this);
   }
}
