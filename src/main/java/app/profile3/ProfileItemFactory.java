package app.profile3;

import android.view.ViewGroup;

import android.view.LayoutInflater;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ProfileItemFactory extends Lambda implements Function1 {
   /**
    * Shared stateless instance. Each call returns LayoutInflater.from(parent.getContext()) for the given parent
    * view group.
    */
   public static final ProfileItemFactory PROFILE_ITEM_FACTORY = new ProfileItemFactory();

   public ProfileItemFactory() {
      super(1);
   }

   @Override
   public final Object invoke(Object parent) {
      return LayoutInflater.from(((ViewGroup)parent).getContext());
   }
}
