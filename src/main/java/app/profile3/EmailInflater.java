/*
 * Creates the view binding for an email row. Given a LayoutInflater and the parent ViewGroup, it
 * inflates ItemProfileEmailBinding and returns the binding. EMAIL_INFLATER can be one shared
 * instance because the function keeps no state.
 */
package app.profile3;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import ru.fennenia.skif.databinding.ItemProfileEmailBinding;

public final class EmailInflater extends Lambda implements Function2 {
   public static final EmailInflater EMAIL_INFLATER = new EmailInflater();

   public EmailInflater() {
      super(2);
   }

   @Override
   public final Object invoke(Object inflaterArg, Object parentArg) {
      LayoutInflater inflater = (LayoutInflater)inflaterArg;
      ViewGroup parent = (ViewGroup)parentArg;
      Intrinsics.checkNotNullParameter(inflater, "layoutInflater");
      Intrinsics.checkNotNullParameter(parent, "parent");
      // Passing false for attachToParent leaves attaching the row to the RecyclerView.
      ItemProfileEmailBinding binding = ItemProfileEmailBinding.inflate(inflater, parent, false);
      Intrinsics.checkNotNullExpressionValue(binding, "inflate(layoutInflater, parent, false)");
      return binding;
   }
}
