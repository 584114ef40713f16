/*
 * Immutable, parcelable snapshot of the terminal settings screen: a loading flag, the terminal
 * settings, the user email, the phone number and its PhoneState, with the last four nullable.
 * equals, hashCode and toString cover all five fields. writeToParcel and the nested creator must
 * keep the same field order, with an int marker before each nullable nested value, so that a
 * restored state matches the saved one.
 */
package app.terminalsettings;

import android.os.Parcel;
import android.os.Parcelable;

import java.lang.StringBuilder;

import kotlin.jvm.internal.Intrinsics;

import ru.fennenia.skif.model.PhoneState;
import ru.fennenia.skif.model.TerminalState;

public final class TerminalSettingsState implements Parcelable {
    /**
     * Parcelable requires this static CREATOR field for rebuilding instances from a Parcel.
     */
    public static final Creator<TerminalSettingsState> CREATOR = new TerminalSettingsStateCreator();
    public final boolean isLoading;
    public final String phone;
    public final PhoneState phoneState;
    public final TerminalState settings;
    public final String userEmail;

    /**
     * Default state: not loading, with every other field null.
     */
    public TerminalSettingsState() {
        this(0);
    }

    // Empty state; the argument is not used.
    public TerminalSettingsState(int mask) {
        this(false, null, null, null, null);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TerminalSettingsState)) {
            return false;
        }
        TerminalSettingsState settingsState = (TerminalSettingsState) obj;
        if (this.isLoading != settingsState.isLoading) {
            return false;
        }
        if (!Intrinsics.areEqual(this.settings, settingsState.settings)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.userEmail, settingsState.userEmail)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.phone, settingsState.phone)) {
            return false;
        }
        // PhoneState is compared by reference, which matches enum identity because it is restored
        // through valueOf.
        return this.phoneState == settingsState.phoneState;
    }

    @Override
    public final int hashCode() {
        int fieldHash;
        // Each step multiplies the running value by 31 and adds the next field's hash, with null
        // fields adding 0. For example, isLoading true with all other fields null gives 31, then
        // 961, then 29791, then 923521, plus 0 for phoneState; larger values may overflow and
        // wrap.
        int loadingHash = (this.isLoading ? 1 : 0) * 31;
        TerminalState terminalState = this.settings;
        if (terminalState == null) {
            fieldHash = 0;
        } else {
            fieldHash = terminalState.hashCode();
        }
        int settingsHash = (loadingHash + fieldHash) * 31;
        String userEmail = this.userEmail;
        if (userEmail == null) {
            fieldHash = 0;
        } else {
            fieldHash = userEmail.hashCode();
        }
        int emailHash = (settingsHash + fieldHash) * 31;
        String phone = this.phone;
        if (phone == null) {
            fieldHash = 0;
        } else {
            fieldHash = phone.hashCode();
        }
        int phoneHash = (emailHash + fieldHash) * 31;
        PhoneState phoneState = this.phoneState;
        int phoneStateHash = 0;
        if (phoneState != null) {
            phoneStateHash = phoneState.hashCode();
        }
        return phoneHash + phoneStateHash;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("TerminalSettingsState(isLoading=");
        builder.append(this.isLoading);
        builder.append(", settings=");
        builder.append(this.settings);
        builder.append(", userEmail=");
        builder.append(this.userEmail);
        builder.append(", phone=");
        builder.append(this.phone);
        builder.append(", phoneState=");
        builder.append(this.phoneState);
        builder.append(')');
        return builder.toString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        // The boolean is written as int 1 or 0; the creator treats any non-zero value as true.
        parcel.writeInt(this.isLoading ? 1 : 0);
        TerminalState terminalState = this.settings;
        // The nullable parcelable is written as a presence marker of 0 or 1, followed by its own
        // parcel data only when present.
        if (terminalState == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            terminalState.writeToParcel(parcel, flags);
        }
        // writeString handles null itself, so neither string needs a marker; their order must
        // match the two readString calls in the creator.
        parcel.writeString(this.userEmail);
        parcel.writeString(this.phone);
        PhoneState phoneState = this.phoneState;
        // The enum is stored by its name, so restoring depends on PhoneState still having a
        // constant with that name; otherwise valueOf throws IllegalArgumentException.
        if (phoneState == null) {
            parcel.writeInt(0);
            return;
        }
        parcel.writeInt(1);
        parcel.writeString(phoneState.name());
    }

    public TerminalSettingsState(boolean isLoading, TerminalState terminalState, String userEmail, String phone, PhoneState phoneState) {
        this.isLoading = isLoading;
        this.settings = terminalState;
        this.userEmail = userEmail;
        this.phone = phone;
        this.phoneState = phoneState;
    }

    public static final class TerminalSettingsStateCreator implements Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            boolean isLoading;
            TerminalState terminalState;
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            if (parcel.readInt() != 0) {
                isLoading = true;
            } else {
                isLoading = false;
            }
            if (parcel.readInt() == 0) {
                terminalState = null;
            } else {
                terminalState = (TerminalState) TerminalState.CREATOR.createFromParcel(parcel);
            }
            // Arguments are evaluated left to right, so the two readString calls return email and
            // then phone, matching the write order, before the phone-state marker is read.
            return new TerminalSettingsState(isLoading, terminalState, parcel.readString(), parcel.readString(), parcel.readInt() == 0 ? null : PhoneState.valueOf(parcel.readString()));
        }

        @Override
        public final Object[] newArray(int size) {
            // Parcelable requires this for array creation; every entry starts as null.
            return new TerminalSettingsState[size];
        }
    }
}
