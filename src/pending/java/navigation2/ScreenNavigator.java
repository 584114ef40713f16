package navigation2;

import androidx.fragment.app.e0_2;
import androidx.fragment.app.u_2;

import cd.s0_2;

import com.mplus.skif_ktz.R;

import i8.e;
import i8.j_2;

import navigation.g_2;

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import pg.x_2;

import pj.r_2;

/**
 * Bound to main_fragment_container. It handles BackToKey and ReplaceIfAfterKey itself and passes
 * every other command to super.b.
 */
public class ScreenNavigator extends j8.c_2 {
    public ScreenNavigator(u_2 fragmentActivity, e0_2 fragmentManager) {
        super(fragmentActivity, R.id.main_fragment_container, fragmentManager, fragmentManager.G());
    }

    @Override
    public final void b(e command) {
        Object obj;
        Intrinsics.checkNotNullParameter(command, "command");
        if (command instanceof BackToKey) {
            BackToKey backToKey = (BackToKey) command;
            Iterator iterator = this.a.iterator();
            // Holds the index of the first entry whose key equals screenKey, or -1 when none
            // matches.
            int index = 0;
            while (true) {
                if (!iterator.hasNext()) {
                    index = -1;
                    break;
                }
                if (Intrinsics.areEqual(((g_2) iterator.next()).a, backToKey.screenKey)) {
                    break;
                }
                index++;
            }
            if (index != -1) {
                // The view runs from the match to the end, so clearing it later removes the match
                // and every entry after it.
                List subList = this.a.subList(index, this.a.size());
                // BackToKey always sets inclusive, so flags is always 1 for its commands.
                int flags = backToKey.inclusive ? 1 : 0;
                gk.a_2 level = gk.a_2.DEBUG;
                gk.b_2 logger = gk.b_2.a_2.b;
                if (logger.b(level)) {
                    logger.a(level, s0_2.r0(this), "pop to " + ((g_2) x_2.U2(subList)).a);
                }
                // Pops the back stack entry named after the last screen until nothing more is popped
                boolean popped = true;
                while (popped) {
                    // The name comes from the last entry of subList. It stays the same across
                    // calls because subList is cleared only after the loop.
                    popped = this.d.S(((g_2) x_2.U2(subList)).toString(), -1, flags);
                    gk.a_2 popLevel = gk.a_2.DEBUG;
                    gk.b_2 popLogger = gk.b_2.a_2.b;
                    if (popLogger.b(popLevel)) {
                        popLogger.a(popLevel, s0_2.r0(this), "pop " + popped);
                    }
                }
                subList.clear();
                return;
            }
            // When nothing matches, the whole list is emptied instead of left as it is.
            this.a.clear();
            e0_2 fragmentManager = this.d;
            fragmentManager.u(fragmentManager.new p_2(null, -1, 1), false);
        } else if (!(command instanceof ReplaceIfAfterKey)) {
            super.b(command);
        } else {
            ReplaceIfAfterKey replaceIfAfterKey = (ReplaceIfAfterKey) command;
            Iterator iterator = this.a.iterator();
            while (true) {
                if (!iterator.hasNext()) {
                    obj = null;
                    break;
                }
                obj = iterator.next();
                if (r_2.S2(((g_2) obj).a, replaceIfAfterKey.screenKey, false)) {
                    break;
                }
            }
            // The screen goes to e when any entry's key passes r_2.S2 against "Details". Otherwise
            // it goes to d along with clearContainer.
            if (obj != null) {
                e(new j_2(replaceIfAfterKey.screen));
            } else {
                d(new i8.g_2(replaceIfAfterKey.screen, replaceIfAfterKey.clearContainer));
            }
        }
    }
}
