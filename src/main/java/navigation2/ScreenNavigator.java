/*
 * Fragment navigator for the main container that adds two command types to the base AppNavigator.
 * BackToKey finds its key in the local stack, pops the fragment back stack down to it and trims
 * the local stack to match; an unknown key empties both. ReplaceIfAfterKey replaces the top screen
 * when some stack key contains its key, else pushes the screen. Every other command goes to the
 * base handling.
 */
package navigation2;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentActivity;

import logcat.LogcatKt;

import com.mplus.skif_ktz.R;

import com.github.terrakok.cicerone.Command;
import com.github.terrakok.cicerone.Replace;

import com.github.terrakok.cicerone.Forward;

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;

import kotlin.text.StringsKt;

public class ScreenNavigator extends com.github.terrakok.cicerone.androidx.AppNavigator {
    public ScreenNavigator(FragmentActivity fragmentActivity, FragmentManager fragmentManager) {
        super(fragmentActivity, R.id.main_fragment_container, fragmentManager, fragmentManager.getFragmentFactory());
    }

    @Override
    public final void applyCommand(Command command) {
        Object obj;
        Intrinsics.checkNotNullParameter(command, "command");
        if (command instanceof BackToKey) {
            BackToKey backToKey = (BackToKey) command;
            // Linear search for the first local stack entry equal to the key; index ends as -1
            // when none matches.
            Iterator iterator = getLocalStackCopy().iterator();
            int index = 0;
            while (true) {
                if (!iterator.hasNext()) {
                    index = -1;
                    break;
                }
                if (Intrinsics.areEqual(iterator.next(), backToKey.screenKey)) {
                    break;
                }
                index++;
            }
            if (index != -1) {
                // View from the matched entry to the top; clearing it below drops that entry and
                // all above it from the list getLocalStackCopy() returned.
                List subList = getLocalStackCopy().subList(index, getLocalStackCopy().size());
                // Flag 1 is FragmentManager.POP_BACK_STACK_INCLUSIVE, so the matched entry itself
                // is popped too.
                int flags = backToKey.inclusive ? 1 : 0;
                logcat.LogPriority level = logcat.LogPriority.DEBUG;
                logcat.LogcatLogger logger = logcat.LogcatLogger.Companion.getLogger();
                if (logger.isLoggable(level)) {
                    logger.log(level, LogcatKt.outerClassSimpleNameInternalOnlyDoNotUseKThxBye(this), "pop to " + CollectionsKt.first(subList));
                }
                // Pops the back stack entry named after the last screen until nothing more is popped
                boolean popped = true;
                while (popped) {
                    // popBackStackImmediate returns false once nothing with that name is popped,
                    // which ends the loop.
                    popped = getFragmentManager().popBackStackImmediate(CollectionsKt.first(subList).toString(), flags);
                    logcat.LogPriority popLevel = logcat.LogPriority.DEBUG;
                    logcat.LogcatLogger popLogger = logcat.LogcatLogger.Companion.getLogger();
                    if (popLogger.isLoggable(popLevel)) {
                        popLogger.log(popLevel, LogcatKt.outerClassSimpleNameInternalOnlyDoNotUseKThxBye(this), "pop " + popped);
                    }
                }
                subList.clear();
                return;
            }
            // Key not found: forget every local entry and pop the whole fragment back stack.
            getLocalStackCopy().clear();
            FragmentManager fragmentManager = getFragmentManager();
            fragmentManager.popBackStack(null, 1);
        } else if (!(command instanceof ReplaceIfAfterKey)) {
            super.applyCommand(command);
        } else {
            ReplaceIfAfterKey replaceIfAfterKey = (ReplaceIfAfterKey) command;
            Iterator iterator = getLocalStackCopy().iterator();
            while (true) {
                if (!iterator.hasNext()) {
                    obj = null;
                    break;
                }
                obj = iterator.next();
                // Case-sensitive substring test, e.g. a key "NotificationDetails" matches
                // "Details".
                if (StringsKt.contains((String) obj, replaceIfAfterKey.screenKey, false)) {
                    break;
                }
            }
            // The screen goes to e when any entry's key passes StringsKt.contains against "Details". Otherwise
            // it goes to d along with clearContainer.
            if (obj != null) {
                replace(new Replace(replaceIfAfterKey.screen));
            } else {
                forward(new Forward(replaceIfAfterKey.screen));
            }
        }
    }
}
