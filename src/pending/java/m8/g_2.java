package m8;

import android.net.Uri;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Map;
import java.util.regex.Pattern;

import app.map2.OsmMapView;
import app.payment.BillingFragment;
import app.welbenia.QrQuestionFragment;
import app.navigation.RootHomeDestination;
import app.navigation.RootReportsDestination;
import app.navigation.RootUnitsDestination;
import presentation.reportstate.ReportFlowFragment;
import ui.units.UnitsListFragment;
import dashboard.details.DashboardDetailsFragment;
import velrotix.VelroTixFragment;

import l8.t0_2;

import ma.c0_2;

import o9.n0_2;
import o9.o0_2;

/**
 * a selects the branch in invoke, d, e and g. The other interface methods ignore it.
 */
public final class g_2 implements ma.n_2.a_2, w5.b_2.b_3, l8.g_2.a_2, ma.f_2, r8.l_2, j9.g_2.a_2, d9.r_2.f_2,
        xl.f_2.a_2, xl.m_2.a_2, j8.e, androidx.activity.result.b_2 {
    public final int a;

    public g_2(int type) {
        this.a = type;
    }

    /**
     * config and compression are ignored. Only type is kept.
     */
    public g_2(b_2.a_2 config, int compression, int type) {
        this.a = type;
    }

    @Override
    public void invoke(Object playbackTarget) {
        // Type 0 calls n0. Any other value calls C.
        switch (a) {
            case 0: {
                ((b_2) playbackTarget).n0();
                return;
            }
            default: {
                ((b_2) playbackTarget).C();
                return;
            }
        }
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    @Override
    public l8.g_2 d(Bundle bundle) {
        // Type 18 rebuilds an o0_2, type 3 a t0_2.c_2, and every other value an ia.i_2.a_2.
        switch (a) {
            case 18: {
                l8.m_2 factory = n0_2.w;
                o0_2 defaultTracks = o0_2.r;
                // Keys are field indices written in base 36. Index 0 is "0", 1 is "1", and 10
                // would be "a".
                String fragmentListIdentifier = Integer.toString(0, 36);
                ArrayList value = bundle.getParcelableArrayList(fragmentListIdentifier);
                com.google.common.collect.r_2 fallback = com.google.common.collect.n0_2.w;
                // A missing list falls back to n0_2.w instead of failing.
                com.google.common.collect.r_2 items = value != null ? ma.c_2.a(factory, value) : fallback;
                return new o0_2((n0_2[]) items.toArray(new n0_2[0]));
            }
            case 3: {
                t0_2.b_2.a_2 builder = new t0_2.b_2.a_2();
                // A missing start reads as 0. Whatever is read must satisfy i >= 0 before it is
                // stored.
                long i = bundle.getLong(t0_2.b_2.b(0), 0L);
                ma.a_2.d(i >= 0L);
                builder.a = i;
                // A missing end reads as Long.MIN_VALUE. The check accepts that value or any
                // non-negative one.
                long l = bundle.getLong(t0_2.b_2.b(1), Long.MIN_VALUE);
                ma.a_2.d(l == Long.MIN_VALUE || (l >= 0L));
                builder.b = l;
                // The three flags default to false when absent.
                builder.c = bundle.getBoolean(t0_2.b_2.b(2), false);
                builder.d = bundle.getBoolean(t0_2.b_2.b(3), false);
                builder.e = bundle.getBoolean(t0_2.b_2.b(4), false);
                return new t0_2.c_2(builder);
            }
            default: {
                l8.m_2 trackGroups = n0_2.w;
                Bundle trackBundle = bundle.getBundle(Integer.toString(0, 36));
                // The group bundle under "0" is required. getClass() throws NullPointerException
                // when it is absent.
                trackBundle.getClass();
                n0_2 group = (n0_2) trackGroups.d(trackBundle);
                int[] trackIndices = bundle.getIntArray(Integer.toString(1, 36));
                // Without an index array the one-argument constructor is used. An empty array
                // gives an empty list, and otherwise the indices cover the whole array from 0 to
                // length.
                if (trackIndices == null) {
                    return new ia.i_2.a_2(group);
                }
                var indices = trackIndices.length == 0 ? Collections.<Integer>emptyList() : new nd.a_2.a_3(0, trackIndices.length, trackIndices);
                return new ia.i_2.a_2(group, indices);
            }
        }
    }

    @Override
    public void a(Object o) {
        Boolean selected = (Boolean) o;
        kotlin.reflect.j_2<Object>[] property = BillingFragment.delegatedProperties;
    }

    @Override
    public void accept(Object accepted) {
        ((q8.h_2.a_2) accepted).b();
    }

    // Ranks Google/Android software codecs first and the MTK raw audio decoder last before API 26.
    @Override
    public int c(Object o) {
        d9.n_2 decoderInfo = (d9.n_2) o;
        Pattern mimeType = d9.r_2.a;
        String name = decoderInfo.a;
        // Example: "OMX.google.aac.decoder" scores 1, the MTK raw decoder scores -1 only when
        // c0_2.a is below 26, and every other name scores 0.
        return (name.startsWith("OMX.google") || name.startsWith("c2.android") ? 1 : (c0_2.a < 26 && name.equals("OMX.MTK.AUDIO.DECODER.RAW")) ? -1 : 0);
    }

    @Override
    public r8.h_2[] f(Uri uri, Map responseHeaders) {
        return b();
    }

    @Override
    public boolean e() {
        // Every type returns true.
        switch (a) {
            case 21:
                return true;
            default: {
                int initialValue = OsmMapView.INITIAL_VALUE;
                return true;
            }
        }
    }

    public r8.h_2[] b() {
        return new r8.h_2[]{new c9.a_2()};
    }

    @Override
    public Object g(androidx.fragment.app.y_2 fragmentFactory) {
        // Types 24, 26, 27 and 28 map to fixed fragments. Any other value yields
        // UnitsListFragment.
        switch (a) {
            case 24:
                return new QrQuestionFragment();
            case 26:
                return new DashboardDetailsFragment();
            case 27:
                RootHomeDestination destination = RootHomeDestination.INSTANCE;
                return new VelroTixFragment();
            case 28:
                RootReportsDestination destination2 = RootReportsDestination.INSTANCE;
                return new ReportFlowFragment();
            default:
                RootUnitsDestination units = RootUnitsDestination.INSTANCE;
                return new UnitsListFragment();
        }
    }
}
