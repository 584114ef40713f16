/*
 * Holds the commands screen's loading flag and search query as an immutable value that can be
 * written to a Parcel and restored from one. The default state is not loading with an empty query.
 * The Creator rebuilds a state by reading the fields in the order that writeToParcel writes them.
 */
package app.state;

import kotlin.jvm.internal.Intrinsics;
import android.os.Parcel;
import android.os.Parcelable;


public final class CommandsState implements Parcelable {

    public static final Parcelable.Creator<CommandsState> CREATOR = new CommandsStateCreator();

    public final boolean loading;

    public final String searchQuery;

    public CommandsState() {
        this(0);
    }

    public CommandsState(int mask) {
        this(false, "");
    }

    public CommandsState(boolean loading, String searchQuery) {
        Intrinsics.checkNotNullParameter(searchQuery, "searchQuery");
        this.loading = loading;
        this.searchQuery = searchQuery;
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        // The flag is written as an int, 1 or 0, because it is read back with readInt, where any
        // nonzero value means true.
        parcel.writeInt(this.loading ? 1 : 0);
        parcel.writeString(this.searchQuery);
    }

    public String toString() {
        return new StringBuilder("CommandsState(loading=").append(this.loading).append(", searchQuery=").append(this.searchQuery).append(')').toString();
    }

    public int hashCode() {
        boolean loading = this.loading;
        int result = loading ? 1 : 0;
        if (loading) {
            result = 1;
        }
        // For example, loading true with the query "" gives 1 × 31 + 0 = 31.
        return this.searchQuery.hashCode() + (result * 31);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CommandsState)) {
            return false;
        }
        CommandsState commandsState = (CommandsState) obj;
        if (this.loading != commandsState.loading) {
            return false;
        }
        if (!Intrinsics.areEqual(this.searchQuery, commandsState.searchQuery)) {
            return false;
        }
        return true;
    }

    public static final class CommandsStateCreator implements Parcelable.Creator {
        @Override
        public Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Reads must follow the write order, int and then string; a null string read here
            // makes the constructor's null check throw.
            return new CommandsState(parcel.readInt() != 0, parcel.readString());
        }

        @Override
        public Object[] newArray(int size) {
            return new CommandsState[size];
        }
    }
}
