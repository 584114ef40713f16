/*
 * Navigation command naming a back stack key to return to, which ScreenNavigator pops to.
 * Equality, hash and text cover both fields.
 */
package navigation2;

import com.github.terrakok.cicerone.Command;

import kotlin.jvm.internal.Intrinsics;

public final class BackToKey implements Command {
    public final boolean inclusive;
    public final String screenKey;

    public BackToKey(String screenKey) {
        this.screenKey = screenKey;
        // Always inclusive, so ScreenNavigator passes flag 1 and the entry with this key is popped
        // as well.
        this.inclusive = true;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BackToKey)) {
            return false;
        }
        BackToKey other = (BackToKey) obj;
        if (!Intrinsics.areEqual(this.screenKey, other.screenKey) || this.inclusive != other.inclusive) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Key hash times 31, plus 1 when inclusive; e.g. a key hashing to 2 gives 63.
        int hashCode = this.screenKey.hashCode() * 31;
        boolean z = this.inclusive;
        return hashCode + (z ? 1 : 0);
    }

    public String toString() {
        StringBuilder builder = new StringBuilder("BackToKey(screenKey=");
        builder.append(this.screenKey);
        builder.append(", inclusive=");
        builder.append(this.inclusive);
        builder.append(')');
        return builder.toString();
    }
}
