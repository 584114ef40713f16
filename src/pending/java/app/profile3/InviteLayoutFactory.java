package app.profile3;

import android.view.ViewGroup;

import helpers.StringBuilders;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class InviteLayoutFactory extends Lambda implements Function1 {
   /**
    * Shared stateless instance. Each call returns StringBuilders.inflaterFrom for the given parent
    * view group.
    */
   public static final InviteLayoutFactory INVITE_LAYOUT_FACTORY = new InviteLayoutFactory();

   public InviteLayoutFactory() {
      super(1);
   }

   @Override
   public final Object invoke(Object parent) {
      return StringBuilders.inflaterFrom((ViewGroup)parent, "parent", "from(parent.context)");
   }
}
