/*
 * Holds the state of a terminal support request form: the entered phone, code and email, a loading
 * flag, the list of approved phones and whether the request was sent. As a Parcelable value,
 * writeToParcel and Creator.createFromParcel must handle the six fields in the same order, with
 * both booleans carried as ints. equals and hashCode cover every field, and the three strings may
 * be null.
 */
package app.terminal2;

import java.lang.StringBuilder;
import java.lang.StringBuilder;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import kotlin.collections.EmptyList;

public final class TerminalSupportRequestState implements Parcelable {
    /**
     * Android looks up this static field by the name CREATOR to rebuild instances from a Parcel.
     */
    public static final Parcelable.Creator<TerminalSupportRequestState> CREATOR = new Creator();
    public final String phone;
    public final String code;
    public final String email;
    public final boolean loading;
    /**
     * Never null, since the constructor checks it.
     */
    public final List<String> approvedPhones;
    public final boolean requestSent;

    @Override
    public final String toString() {
        return new StringBuilder("TerminalSupportRequestState(phone=").append(phone)
                .append(", code=").append(code).append(", email=").append(email).append(", loading=")
                .append(loading).append(", approvedPhones=").append(approvedPhones).append(", requestSent=").append(
                requestSent).append(')').toString();
    }

    @Override
    public final int hashCode() {
        String str = phone;
        // Null strings count as 0. For the empty state, phone, code, email and loading all give 0,
        // the empty list adds its hash of 1 to give (1+0)*31=31, and requestSent false leaves 31.
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = code;
        int hashCode_code = (hashCode + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = email;
        int hashCode_email = (((hashCode_code + (str3 == null ? 0 : str3.hashCode())) * 31) + (loading ? 1 : 0)) * 31;
        int hashCode_list = (approvedPhones.hashCode() + hashCode_email) * 31;
        return hashCode_list + (requestSent ? 1 : 0);
    }

    public TerminalSupportRequestState() {
        // The int argument is ignored, so this yields the same empty state.
        this(0);
    }

    // Empty state with no approved phones.
    public TerminalSupportRequestState(int i) {
        this(null, null, null, false, EmptyList.INSTANCE, false);
    }

    public TerminalSupportRequestState(String phone, String code, String email, boolean loading,
            List<String> approvedPhones, boolean requestSent) {
        // Only approvedPhones is checked, so the three strings may be null.
        Intrinsics.checkNotNullParameter(approvedPhones, "approvedPhones");
        this.phone = phone;
        this.code = code;
        this.email = email;
        this.loading = loading;
        this.approvedPhones = approvedPhones;
        this.requestSent = requestSent;
    }

    @Override
    public final int describeContents() {
        // Returning 0 says the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TerminalSupportRequestState)) {
            return false;
        }
        TerminalSupportRequestState terminalSupportRequestState = (TerminalSupportRequestState) obj;
        if (!Intrinsics.areEqual(phone, terminalSupportRequestState.phone)) {
            return false;
        }
        if (!Intrinsics.areEqual(code, terminalSupportRequestState.code)) {
            return false;
        }
        if (!Intrinsics.areEqual(email, terminalSupportRequestState.email)) {
            return false;
        }
        if (loading != terminalSupportRequestState.loading) {
            return false;
        }
        // List equality compares elements, so an empty ArrayList read back from a parcel equals
        // the EmptyList of a fresh state.
        if (!Intrinsics.areEqual(approvedPhones, terminalSupportRequestState.approvedPhones)) {
            return false;
        }
        return requestSent == terminalSupportRequestState.requestSent;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(phone);
        out.writeString(code);
        out.writeString(email);
        // true is written as 1 and false as 0.
        out.writeInt(loading ? 1 : 0);
        // Written after loading and before requestSent, matching the read order in
        // createFromParcel.
        out.writeStringList(approvedPhones);
        out.writeInt(requestSent ? 1 : 0);
    }

    public static final class Creator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            boolean requestSent = false;
            boolean loading = false;
            String phone = parcel.readString();
            String code = parcel.readString();
            String email = parcel.readString();
            // Any non-zero int reads back as true.
            if (parcel.readInt() != 0) {
                loading = true;
            }
            // Becomes a new ArrayList with the written elements, since writeToParcel always writes
            // the non-null list.
            List<String> createStringArrayList = parcel.createStringArrayList();
            if (parcel.readInt() != 0) {
                requestSent = true;
            }
            return new TerminalSupportRequestState(phone, code, email, loading, createStringArrayList, requestSent);
        }

        @Override
        public final Object[] newArray(int size) {
            // Returns an array of the given size with every slot null, as Parcelable.Creator
            // requires.
            return new TerminalSupportRequestState[size];
        }
    }
}
