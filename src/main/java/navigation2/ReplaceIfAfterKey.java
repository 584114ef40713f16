/*
 * Navigation command that ScreenNavigator applies as a replace when some stack key contains the
 * screen key, and as a forward otherwise. Its value methods compare and hash the key, the screen
 * and clearContainer.
 */
package navigation2;

import com.github.terrakok.cicerone.Command;

import com.github.terrakok.cicerone.androidx.FragmentScreen;

import kotlin.jvm.internal.Intrinsics;

public final class ReplaceIfAfterKey implements Command {
    public final boolean clearContainer;
    public final FragmentScreen screen;
    public final String screenKey;

    public ReplaceIfAfterKey(FragmentScreen screen, boolean clearContainer) {
        // Fixed to "Details" for every instance; ScreenNavigator matches it case-sensitively as a
        // substring of stack keys.
        this.screenKey = "Details";
        this.screen = screen;
        this.clearContainer = clearContainer;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ReplaceIfAfterKey)) {
            return false;
        }
        ReplaceIfAfterKey other = (ReplaceIfAfterKey) obj;
        if (!Intrinsics.areEqual(this.screenKey, other.screenKey) || !Intrinsics.areEqual(this.screen, other.screen) || this.clearContainer != other.clearContainer) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Hash is (key hash × 31 + screen hash) × 31, plus 1 if clearContainer; e.g. key 1, screen
        // 2, true gives (31 + 2) × 31 + 1 = 1024.
        int hashCode = this.screen.hashCode() + (this.screenKey.hashCode() * 31);
        boolean z = this.clearContainer;
        return (hashCode * 31) + (z ? 1 : 0);
    }

    public String toString() {
        StringBuilder builder = new StringBuilder("ReplaceIfAfterKey(screenKey=");
        builder.append(this.screenKey);
        builder.append(", screen=");
        builder.append(this.screen);
        builder.append(", clearContainer=");
        builder.append(this.clearContainer);
        builder.append(')');
        return builder.toString();
    }
}
