/*
 * Immutable, parcelable snapshot of the terminal phone validation screen: the phone and code text,
 * loading, timer text, whether a code was sent, an error message and whether a call was requested.
 * New states come from copy$default, which takes a bitmask of fields to keep. Equality, hashing
 * and parceling all cover the same seven fields in the same order.
 */
package terminal.phone.validation;

import android.os.Parcel;
import android.os.Parcelable;

public final class PhoneValidationState implements Parcelable {
   /**
    * Android requires this static CREATOR to rebuild instances from a Parcel.
    */
   public static final Parcelable.Creator<PhoneValidationState> CREATOR = new StateCreator();
   public final String phone;
   public final String code;
   public final boolean loading;
   public final String timerText;
   public final boolean codeSent;
   public final String errorMessage;
   public final boolean callRequested;

   public PhoneValidationState() {
      this(0);
   }

   /**
    * Produces the empty state, with every string null and every flag false.
    */
   public PhoneValidationState(int mask) {
      this(null, null, false, null, false, null, false);
   }

   public PhoneValidationState(String phone, String code, boolean loading, String timerText, boolean codeSent, String errorMessage, boolean callRequested) {
      this.phone = phone;
      this.code = code;
      this.loading = loading;
      this.timerText = timerText;
      this.codeSent = codeSent;
      this.errorMessage = errorMessage;
      this.callRequested = callRequested;
   }

   // Each set bit of mask keeps the current value; the code is cleared unless its bit is set.
   public static PhoneValidationState copy$default(PhoneValidationState state, String phone, boolean loading, String timerText, boolean codeSent, String errorMessage, boolean callRequested, int mask) {
      // With mask 10 (bits 2 and 8), the copy keeps state.code and state.timerText and takes
      // phone, loading, codeSent, errorMessage and callRequested from the arguments. With mask 0,
      // every field comes from the arguments and the code becomes null.
      String newPhone = phone;
      if ((mask & 1) != 0) {
         newPhone = state.phone;
      }

      String newCode = null;
      if ((mask & 2) != 0) {
         newCode = state.code;
      }

      boolean newLoading = loading;
      if ((mask & 4) != 0) {
         newLoading = state.loading;
      }

      String newTimerText = timerText;
      if ((mask & 8) != 0) {
         newTimerText = state.timerText;
      }

      boolean newCodeSent = codeSent;
      if ((mask & 16) != 0) {
         newCodeSent = state.codeSent;
      }

      String newErrorMessage = errorMessage;
      if ((mask & 32) != 0) {
         newErrorMessage = state.errorMessage;
      }

      boolean newCallRequested = callRequested;
      if ((mask & 64) != 0) {
         newCallRequested = state.callRequested;
      }

      return new PhoneValidationState(newPhone, newCode, newLoading, newTimerText, newCodeSent, newErrorMessage, newCallRequested);
   }

   @Override
   public final int describeContents() {
      // 0 means the parcel holds no file descriptors or other special objects.
      return 0;
   }

   @Override
   public final boolean equals(Object o) {
      // The same instance is equal at once; otherwise every field must match, with strings
      // compared null-safely through areEqual.
      if (this != o) {
         if (o instanceof PhoneValidationState) {
            PhoneValidationState other = (PhoneValidationState) o;
            if (!kotlin.jvm.internal.Intrinsics.areEqual(this.phone, other.phone)) {
               return false;
            }

            if (!kotlin.jvm.internal.Intrinsics.areEqual(this.code, other.code)) {
               return false;
            }

            if (this.loading != other.loading) {
               return false;
            }

            if (!kotlin.jvm.internal.Intrinsics.areEqual(this.timerText, other.timerText)) {
               return false;
            }

            if (this.codeSent != other.codeSent) {
               return false;
            }

            if (!kotlin.jvm.internal.Intrinsics.areEqual(this.errorMessage, other.errorMessage)) {
               return false;
            }

            if (this.callRequested != other.callRequested) {
               return false;
            }
         } else {
            return false;
         }
      }

      return true;
   }

   @Override
   public final int hashCode() {
      String text = this.phone;
      int phoneHash;
      if (text == null) {
         phoneHash = 0;
      } else {
         phoneHash = text.hashCode();
      }

      text = this.code;
      int codeHash;
      if (text == null) {
         codeHash = 0;
      } else {
         codeHash = text.hashCode();
      }

      int loadingHash = this.loading ? 1 : 0;

      text = this.timerText;
      int timerTextHash;
      if (text == null) {
         timerTextHash = 0;
      } else {
         timerTextHash = text.hashCode();
      }

      int codeSentHash = this.codeSent ? 1 : 0;

      text = this.errorMessage;
      int errorMessageHash;
      if (text == null) {
         errorMessageHash = 0;
      } else {
         errorMessageHash = text.hashCode();
      }

      int callRequestedHash = this.callRequested ? 1 : 0;

      // Each field is folded in with multiplier 31, with nulls and false counting 0 and true 1.
      // The empty state hashes to 0, and one with only loading true hashes to 31^4 = 923521, since
      // four fields follow loading.
      return (((((phoneHash * 31 + codeHash) * 31 + loadingHash) * 31 + timerTextHash) * 31 + codeSentHash) * 31 + errorMessageHash) * 31 + callRequestedHash;
   }

   @Override
   public final String toString() {
      // Lists all seven fields as name=value pairs under the label TerminalPhoneValidationState.
      StringBuilder builder = new StringBuilder("TerminalPhoneValidationState(phone=");
      builder.append(this.phone);
      builder.append(", code=");
      builder.append(this.code);
      builder.append(", loading=");
      builder.append(this.loading);
      builder.append(", timerText=");
      builder.append(this.timerText);
      builder.append(", codeSent=");
      builder.append(this.codeSent);
      builder.append(", errorMessage=");
      builder.append(this.errorMessage);
      builder.append(", callRequested=");
      builder.append(this.callRequested);
      builder.append(')');
      return builder.toString();
   }

   @Override
   public final void writeToParcel(Parcel out, int flags) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(out, "out");
      // The write order here is the read order in createFromParcel; changing one without the other
      // scrambles fields.
      out.writeString(this.phone);
      out.writeString(this.code);
      out.writeInt(this.loading ? 1 : 0);
      out.writeString(this.timerText);
      out.writeInt(this.codeSent ? 1 : 0);
      out.writeString(this.errorMessage);
      out.writeInt(this.callRequested ? 1 : 0);
   }

   public static final class StateCreator implements Parcelable.Creator {
      @Override
      public final PhoneValidationState createFromParcel(Parcel parcel) {
         kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parcel, "parcel");
         PhoneValidationState state;
         // Java evaluates the arguments left to right, so the reads follow the write order; any
         // nonzero int reads back as true.
         state = new PhoneValidationState(parcel.readString(), parcel.readString(), parcel.readInt() != 0, parcel.readString(),
               parcel.readInt() != 0, parcel.readString(), parcel.readInt() != 0);
         return state;
      }

      @Override
      public final PhoneValidationState[] newArray(int size) {
         // Returns an array of the given size with every slot null.
         return new PhoneValidationState[size];
      }
   }
}
