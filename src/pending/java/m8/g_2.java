/*
 * Implements many single-method callback interfaces in one class. The int code a picks the
 * behavior in the methods that branch on it. invoke dispatches to b_2 callbacks; fromBundle
 * restores track groups, clipping properties or track selection overrides from a Bundle; create
 * builds one of several fragments; c scores decoders by name. The code is fixed at construction,
 * so each instance acts as one fixed callback. Methods that never read a behave the same for every
 * code.
 */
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

import com.google.android.exoplayer2.MediaItem;

import com.google.android.exoplayer2.util.Util;

import com.google.android.exoplayer2.source.TrackGroup;
import com.google.android.exoplayer2.source.TrackGroupArray;

public final class g_2 implements com.google.android.exoplayer2.util.ListenerSet.Event, w5.b_2.b_3, com.google.android.exoplayer2.Bundleable.Creator, com.google.android.exoplayer2.util.Consumer, com.google.android.exoplayer2.extractor.ExtractorsFactory, j9.g_2.a_2, com.google.android.exoplayer2.mediacodec.MediaCodecUtil.f_2,
        xl.f_2.a_2, xl.m_2.a_2, com.github.terrakok.cicerone.androidx.Creator, androidx.activity.result.b_2 {
    /**
     * Type code set once by either constructor; it selects the branch in invoke, fromBundle, e and
     * create.
     */
    public final int a;

    public g_2(int type) {
        this.a = type;
    }

    public g_2(b_2.a_2 config, int compression, int type) {
        this.a = type;
    }

    @Override
    public void invoke(Object playbackTarget) {
        // Code 0 calls n0; every other code, such as 18 or 24, calls C.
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
    public com.google.android.exoplayer2.Bundleable fromBundle(Bundle bundle) {
        // Type 18 rebuilds an TrackGroupArray, type 3 a com.google.android.exoplayer2.MediaItem.ClippingProperties, and every other value an com.google.android.exoplayer2.trackselection.TrackSelectionOverride.
        switch (a) {
            case 18: {
                com.google.android.exoplayer2.Bundleable.Creator factory = TrackGroup.CREATOR;
                TrackGroupArray defaultTracks = TrackGroupArray.EMPTY;
                // Integer.toString(0, 36) is "0", the key under which the groups are stored as a
                // parcelable list.
                String fragmentListIdentifier = Integer.toString(0, 36);
                ArrayList value = bundle.getParcelableArrayList(fragmentListIdentifier);
                // When that key is absent, the preset collection n0_2.w is used in place of parsed
                // groups.
                com.google.common.collect.r_2 fallback = com.google.common.collect.n0_2.w;
                // A missing list falls back to TrackGroup.CREATOR instead of failing.
                com.google.common.collect.r_2 items = value != null ? com.google.android.exoplayer2.util.BundleableUtil.fromBundleList(factory, value) : fallback;
                // Copying to an array hands every restored group to the TrackGroupArray
                // constructor in list order.
                return new TrackGroupArray((TrackGroup[]) items.toArray(new TrackGroup[0]));
            }
            case 3: {
                com.google.android.exoplayer2.MediaItem.ClippingConfiguration.Builder builder = new com.google.android.exoplayer2.MediaItem.ClippingConfiguration.Builder();
                // Key "0" holds the start position, which defaults to 0 and must be non-negative,
                // or checkArgument throws IllegalArgumentException.
                long i = bundle.getLong(Util.intToStringMaxRadix(0), 0L);
                com.google.android.exoplayer2.util.Assertions.checkArgument(i >= 0L);
                builder.setStartPositionMs(i);
                // The Long.MIN_VALUE default stands for an unset end. Any other stored end must be
                // non-negative, so -5 fails the check while Long.MIN_VALUE passes.
                long l = bundle.getLong(Util.intToStringMaxRadix(1), Long.MIN_VALUE);
                com.google.android.exoplayer2.util.Assertions.checkArgument(l == Long.MIN_VALUE || (l >= 0L));
                builder.setEndPositionMs(l);
                // Keys "2" to "4" hold the three flags, each false when absent.
                builder.setRelativeToLiveWindow(bundle.getBoolean(Util.intToStringMaxRadix(2), false));
                builder.setRelativeToDefaultPosition(bundle.getBoolean(Util.intToStringMaxRadix(3), false));
                builder.setStartsAtKeyFrame(bundle.getBoolean(Util.intToStringMaxRadix(4), false));
                return builder.buildClippingProperties();
            }
            default: {
                com.google.android.exoplayer2.Bundleable.Creator trackGroups = TrackGroup.CREATOR;
                Bundle trackBundle = bundle.getBundle(Integer.toString(0, 36));
                // getClass() throws NullPointerException when key "0" is missing, so an override
                // without a group fails here and not later.
                trackBundle.getClass();
                TrackGroup group = (TrackGroup) trackGroups.fromBundle(trackBundle);
                int[] trackIndices = bundle.getIntArray(Integer.toString(1, 36));
                // With no index array, the override selects every track of the group: for a group
                // of three, that is indices 0, 1 and 2.
                if (trackIndices == null) {
                    return new com.google.android.exoplayer2.trackselection.TrackSelectionOverride(group, com.google.common.collect.ContiguousSet.create(com.google.common.collect.Range.closedOpen(0, group.length), com.google.common.collect.DiscreteDomain.integers()).asList());
                }
                // An empty array gives an empty index list. Otherwise the whole array, from 0 to
                // its length, is handed to nd.a_2.a_3 as the index list.
                var indices = trackIndices.length == 0 ? Collections.<Integer>emptyList() : new nd.a_2.a_3(0, trackIndices.length, trackIndices);
                return new com.google.android.exoplayer2.trackselection.TrackSelectionOverride(group, indices);
            }
        }
    }

    /**
     * The argument must be a Boolean or null, else the cast throws ClassCastException.
     */
    @Override
    public void a(Object o) {
        Boolean selected = (Boolean) o;
        kotlin.reflect.KProperty<Object>[] property = BillingFragment.delegatedProperties;
    }

    /**
     * Calls b on each DrmSessionEventListener.EventDispatcher it receives; any other type throws
     * ClassCastException.
     */
    @Override
    public void accept(Object accepted) {
        ((com.google.android.exoplayer2.drm.DrmSessionEventListener.EventDispatcher) accepted).b();
    }

    // Ranks Google/Android software codecs first and the MTK raw audio decoder last before API 26.
    @Override
    public int c(Object o) {
        com.google.android.exoplayer2.mediacodec.MediaCodecInfo decoderInfo = (com.google.android.exoplayer2.mediacodec.MediaCodecInfo) o;
        Pattern mimeType = com.google.android.exoplayer2.mediacodec.MediaCodecUtil.a;
        String name = decoderInfo.name;
        // Example: "OMX.google.aac.decoder" scores 1, the MTK raw decoder scores -1 only when
        // Util.SDK_INT is below 26, and every other name scores 0.
        return (name.startsWith("OMX.google") || name.startsWith("c2.android") ? 1 : (Util.SDK_INT < 26 && name.equals("OMX.MTK.AUDIO.DECODER.RAW")) ? -1 : 0);
    }

    /**
     * Returns the same single-extractor array as the no-argument overload, whatever the URI and
     * headers are.
     */
    @Override
    public com.google.android.exoplayer2.extractor.Extractor[] createExtractors(Uri uri, Map responseHeaders) {
        return createExtractors();
    }

    @Override
    public boolean e() {
        // Both branches return true, so e is true for every code.
        switch (a) {
            case 21:
                return true;
            default: {
                int initialValue = OsmMapView.INITIAL_VALUE;
                return true;
            }
        }
    }

    public com.google.android.exoplayer2.extractor.Extractor[] createExtractors() {
        // A new array and a new c9.a_2 are built on each call, so separate calls never share an
        // extractor instance.
        return new com.google.android.exoplayer2.extractor.Extractor[]{new c9.a_2()};
    }

    @Override
    public Object create(Object fragmentFactory) {
        // Codes 24, 26, 27 and 28 pick their own fragments. Any other code, such as 0 or 18,
        // builds UnitsListFragment. Each call returns a new fragment.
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
