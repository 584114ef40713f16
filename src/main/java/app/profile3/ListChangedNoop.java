/*
 * Bind block that does nothing beyond checking that the payload list is non-null.
 * PasswordsBindingAction registers this shared instance, so the password row changes nothing on
 * bind.
 */
package app.profile3;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ListChangedNoop extends Lambda implements Function1 {
   public static final ListChangedNoop NOOP_LISTENER = new ListChangedNoop();

   public ListChangedNoop() {
      super(1);
   }

   @Override
   public final Object invoke(Object payloads) {
      Intrinsics.checkNotNullParameter((List)payloads, "it");
      return Unit.INSTANCE;
   }
}
