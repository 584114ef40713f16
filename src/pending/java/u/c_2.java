/*
 * One class whose instances play unrelated roles, chosen by the kind in a, with b holding the
 * state each role uses. With an ArrayList in b it works as a stack: n pushes, m pops and a clears.
 * A String prefix in b drives the PlayCore logging methods, l updates a DeferredLifecycleHelper
 * held in b, and a RangedUri in b makes it a single-segment DASH index. The constructor used
 * decides what b holds, so each method works only on instances built for its role.
 */
package u;

import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.IllegalFormatException;
import java.util.Iterator;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

import l2.v_2;

import ru.fennenia.skif.data.database.LocalAppDatabase;

public final class c_2 implements com.google.android.exoplayer2.source.dash.DashSegmentIndex {
    /**
     * Kind tag: 8 from the no-argument constructor, 9 from the tag constructor, 10 from the
     * database constructor, 3 from the ViewGroup constructor, and otherwise the value passed in.
     */
    public final int a;
    public Object b;

    public c_2() {
        this.a = 8;
    }

    public c_2(int kind) {
        this.a = kind;
        // Kind 1 gets an empty ArrayList, and kind 2 gets one of two objects chosen by SDK level
        // 28. Kind 7 leaves b null, kind 11 gets an empty HashMap, and any other kind gets the
        // device quirk lookup for t.n_2, which may be null.
        if (kind != 1) {
            if (kind != 2) {
                if (kind != 7) {
                    if (kind != 11) {
                        this.b = (t.n_2) androidx.camera.camera2.internal.compat.quirk.DeviceQuirks.get(t.n_2.class);
                        return;
                    }
                    this.b = new HashMap<>();
                    return;
                }
                return;
            }
            this.b = Build.VERSION.SDK_INT >= 28 ? new cb.c_2() : new v_2();
            return;
        }
        this.b = new ArrayList<>();
    }

    public c_2(String tag) {
        this.a = 9;
        int myUid = android.os.Process.myUid();
        int myPid = android.os.Process.myPid();
        StringBuilder sb = new StringBuilder(39);
        sb.append("UID: [");
        sb.append(myUid);
        sb.append("]  PID: [");
        sb.append(myPid);
        sb.append("] ");
        String processPrefix = sb.toString();
        // The prefix reads 'UID: [' uid ']  PID: [' pid '] ', followed by the tag; for example,
        // uid 10123, pid 456 and tag Foo give 'UID: [10123]  PID: [456] Foo'. An empty tag leaves
        // the bare prefix.
        if (tag.length() != 0) {
            this.b = processPrefix.concat(tag);
        } else {
            this.b = new String(processPrefix);
        }
    }

    public static String t(String prefix, String format, Object... args) {
        String message;
        // Arguments are formatted with Locale.US. With no arguments, format is used as given and
        // no % is processed. A bad format is logged and the arguments are appended instead, so
        // format '%d' with argument 'x' gives '%d [x]'.
        if (args.length > 0) {
            try {
                message = String.format(Locale.US, format, args);
            } catch (IllegalFormatException e) {
                String formatText = String.valueOf(format);
                Log.e("PlayCore", formatText.length() != 0 ? "Unable to format ".concat(formatText) : new String("Unable to format "), e);
                String joined = TextUtils.join(", ", args);
                StringBuilder sb = new StringBuilder(String.valueOf(format).length() + 3 + String.valueOf(joined).length());
                sb.append(format);
                sb.append(" [");
                sb.append(joined);
                sb.append("]");
                message = sb.toString();
            }
        } else {
            message = format;
        }
        int length = String.valueOf(prefix).length();
        int length2 = String.valueOf(message).length();
        StringBuilder sb2 = new StringBuilder(length + 3 + length2);
        // The result is the prefix, then ' : ', then the message; for example, prefix P and
        // message '3 items' give 'P : 3 items'.
        sb2.append(prefix);
        sb2.append(" : ");
        sb2.append(message);
        return sb2.toString();
    }

    public final Object m() {
        Object list = this.b;
        // Removes and returns the last element; on an empty list, ArrayList.remove throws
        // IndexOutOfBoundsException.
        return ((ArrayList) list).remove(((ArrayList) list).size() - 1);
    }

    public final void a() {
        // Kind 1 empties the list but keeps it for reuse; every other kind sets b to null.
        switch (this.a) {
            case 1:
                ((ArrayList) this.b).clear();
                return;
            default:
                this.b = null;
                return;
        }
    }

    /**
     * These overrides ignore their arguments and return fixed values. Only f reads b, so this use
     * needs b to hold an com.google.android.exoplayer2.source.dash.manifest.RangedUri.
     */
    @Override // com.google.android.exoplayer2.source.dash.DashSegmentIndex
    public final long getTimeUs(long time) {
        return 0;
    }

    @Override // com.google.android.exoplayer2.source.dash.DashSegmentIndex
    public final long getDurationUs(long time, long duration) {
        // With a start time of 0 and the duration passed in, the one segment spans the whole
        // period.
        return duration;
    }

    @Override // com.google.android.exoplayer2.source.dash.DashSegmentIndex
    public final long getSegmentNum(long time, long duration) {
        return 0;
    }

    @Override // com.google.android.exoplayer2.source.dash.DashSegmentIndex
    public final long getNextSegmentAvailableTimeUs(long time, long duration) {
        return -9223372036854775807L;
    }

    @Override // com.google.android.exoplayer2.source.dash.DashSegmentIndex
    public final com.google.android.exoplayer2.source.dash.manifest.RangedUri getSegmentUrl(long time) {
        return (com.google.android.exoplayer2.source.dash.manifest.RangedUri) this.b;
    }

    @Override // com.google.android.exoplayer2.source.dash.DashSegmentIndex
    public final long getFirstAvailableSegmentNum(long time, long duration) {
        return 0;
    }

    @Override // com.google.android.exoplayer2.source.dash.DashSegmentIndex
    public final boolean isExplicit() {
        return true;
    }

    @Override // com.google.android.exoplayer2.source.dash.DashSegmentIndex
    public final long getFirstSegmentNum() {
        return 0;
    }

    @Override // com.google.android.exoplayer2.source.dash.DashSegmentIndex
    public final long getSegmentCount(long time) {
        // There is one segment, numbered 0, whose URL is b; getAvailableSegmentCount returns the
        // same count.
        return 1;
    }

    public c_2(LocalAppDatabase localAppDatabase) {
        this.a = 10;
        Intrinsics.checkNotNullParameter(localAppDatabase, "localAppDatabase");
        // Stores what localAppDatabase.j() returns, and rejects a null database.
        this.b = localAppDatabase.j();
    }

    public c_2(ViewGroup viewGroup) {
        this.a = 3;
        // Keeps the ViewGroup's overlay, not the ViewGroup itself.
        this.b = viewGroup.getOverlay();
    }

    public c_2(int kind, Object value) {
        this.a = kind;
        this.b = value;
    }

    @Override // com.google.android.exoplayer2.source.dash.DashSegmentIndex
    public final long getAvailableSegmentCount(long time, long duration) {
        return 1;
    }

    public final void o(String format, Object... args) {
        // Each logging method first asks Log.isLoggable about the PlayCore tag at its own level (3
        // debug, 4 info, 5 warn, 6 error), so the message is built only when it will be logged. b
        // must hold the String prefix.
        if (Log.isLoggable("PlayCore", 3)) {
            Log.d("PlayCore", t((String) this.b, format, args));
        }
    }

    public final void p(String format, Object... args) {
        if (Log.isLoggable("PlayCore", 6)) {
            Log.e("PlayCore", t((String) this.b, format, args));
        }
    }

    public final void q(Exception exception, String format, Object... args) {
        if (Log.isLoggable("PlayCore", 6)) {
            Log.e("PlayCore", t((String) this.b, format, args), exception);
        }
    }

    public final void r(String format, Object... args) {
        if (Log.isLoggable("PlayCore", 4)) {
            Log.i("PlayCore", t((String) this.b, format, args));
        }
    }

    public final void s(String format, Object... args) {
        if (Log.isLoggable("PlayCore", 5)) {
            Log.w("PlayCore", t((String) this.b, format, args));
        }
    }

    public final void l(com.google.android.gms.dynamic.LifecycleDelegate value) {
        ((com.google.android.gms.dynamic.DeferredLifecycleHelper) this.b).a = value;
        Iterator it = ((com.google.android.gms.dynamic.DeferredLifecycleHelper) this.b).c.iterator();
        while (it.hasNext()) {
            ((bb.k_2) it.next()).b();
        }
        ((com.google.android.gms.dynamic.DeferredLifecycleHelper) this.b).c.clear();
        ((com.google.android.gms.dynamic.DeferredLifecycleHelper) this.b).b = null;
    }

    public final void n(Object element) {
        ((ArrayList) this.b).add(element);
    }
}
