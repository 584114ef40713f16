/*
 * Groups unrelated helpers under one type. a() builds a value chosen by the kind given at
 * construction, and b() and c() raise named not-null argument errors and compare two values. d()
 * packs a list of Bundleable objects into parcel bytes. e() finds the median distance of points
 * from an origin by quickselect, reordering the caller's list in place.
 */
package u;

import android.os.Bundle;
import android.os.Parcel;

import cd.a2_2;
import cd.p0_2;

import fj.y0_2;

import hd.r_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import l8.t_2;

public class b_2 implements r_2 {
    public final int a;

    public b_2(int type) {
        this.a = type;
    }

    @Override // hd.r_2
    public final Object a() {
        // Kind 4 returns a new p0_2 on each call. Every other kind returns a new single-thread
        // executor that uses a2_2.a as its thread factory and is passed to ab.b_2.u0 before it is
        // returned.
        switch (this.a) {
            case 4:
                return new p0_2();
            default:
                ExecutorService executor = Executors.newSingleThreadExecutor(a2_2.a);
                ab.b_2.u0(executor);
                return executor;
        }
    }

    /**
     * Always throws IllegalArgumentException. The index picks the parameter name and the method
     * name: for example, 4 gives parameter 'b' of assertEqualTypeConstructors, and 3 gives 'a' of
     * the same method.
     */
    public static void b(int index) {
        String[] args = new String[3];
        switch (index) {
            case 1:
            case 4:
                args[0] = "b";
                break;
            case 2:
            case 7:
                args[0] = "typeCheckingProcedure";
                break;
            case 5:
            case 10:
                args[0] = "subtype";
                break;
            case 6:
            case 11:
                args[0] = "supertype";
                break;
            case 8:
                args[0] = "type";
                break;
            case 9:
                args[0] = "typeProjection";
                break;
            default:
                args[0] = "a";
                break;
        }
        args[1] = "kotlin/reflect/jvm/internal/impl/types/checker/TypeCheckerProcedureCallbacksImpl";
        switch (index) {
            case 3:
            case 4:
                args[2] = "assertEqualTypeConstructors";
                break;
            case 5:
            case 6:
            case 7:
                args[2] = "assertSubtype";
                break;
            case 8:
            case 9:
                args[2] = "capture";
                break;
            case 10:
            case 11:
                args[2] = "noCorrespondingSupertype";
                break;
            default:
                args[2] = "assertEqualTypes";
                break;
        }
        throw new IllegalArgumentException(String.format("Argument for @NotNull parameter '%s' of %s.%s must not be null", args));
    }

    public static boolean c(y0_2 first, y0_2 second) {
        if (first == null) {
            b(3);
            // b always throws, so this throw null is never reached.
            throw null;
        } else if (second == null) {
            b(4);
            throw null;
        } else {
            boolean equals = first.equals(second);
            return equals;
        }
    }

    public static byte[] d(List list) {
        ArrayList items = com.google.android.exoplayer2.util.BundleableUtil.toBundleArrayList(list);
        Bundle bundle = new Bundle();
        // The list goes into a Bundle under key c and the Bundle into a Parcel, and the bytes are
        // taken with marshall before recycle returns the parcel to its pool.
        bundle.putParcelableArrayList("c", items);
        Parcel parcel = Parcel.obtain();
        parcel.writeBundle(bundle);
        byte[] bytes = parcel.marshall();
        parcel.recycle();
        return bytes;
    }

    // Quickselect: returns the median distance from origin to the points of the list
    public double e(List list, Object origin, t_2 metric) {
        if (list.isEmpty()) {
            throw new IllegalArgumentException("Point list must not be empty.");
        }
        int high = list.size() - 1;
        int middle = list.size() / 2;
        Random random = new Random();
        int low = 0;
        while (low != high) {
            // The pivot index is drawn from low up to high minus one, and the pivot is then moved
            // to high. The loop below moves every point closer than the pivot to the front,
            // leaving store as the pivot's final place.
            int pivotIndex = random.nextInt(high == low ? 1 : high - low) + low;
            double pivotDistance = metric.d(origin, list.get(pivotIndex));
            Collections.swap(list, pivotIndex, high);
            int start = low;
            int store = start;
            for (int index = start; index < high; index++) {
                if (metric.d(origin, list.get(index)) < pivotDistance) {
                    Collections.swap(list, store, index);
                    store++;
                }
            }
            Collections.swap(list, high, store);
            // middle always stays between low and high, so when the loop ends, that position holds
            // the element sorted order would put there. For distances 5, 1, 3 the result is 3. For
            // a count of four, such as 1, 2, 3, 4, middle is 2, which gives 3, the upper of the
            // two central values.
            if (store == middle) {
                break;
            } else if (store < middle) {
                low = store + 1;
            } else {
                high = store - 1;
            }
        }
        return metric.d(origin, list.get(middle));
    }
}
