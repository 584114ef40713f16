/*
 * Matches profile list items that are ProfileHeaderItem; the payload list is only null-checked,
 * and the position is unboxed but otherwise ignored.
 */
package app.profile3;

import java.util.List;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class HeaderTypePredicate extends Lambda implements Function3 {
   public HeaderTypePredicate() {
      super(3);
   }

   @Override
   public final Object invoke(Object item, Object payloads, Object position) {
      ((Number)position).intValue();
      Intrinsics.checkNotNullParameter((List)payloads, "$noName_1");
      return item instanceof ProfileHeaderItem;
   }
}
