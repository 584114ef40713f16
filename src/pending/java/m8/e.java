/*
 * Serves two roles, picked by whoever holds the instance. As a listener event, it uses the type
 * code to choose which b_2 callbacks run on the target. As a screen creator, it builds a
 * notification details fragment from the payload and the animate flag.
 */
package m8;

import android.os.Bundle;

import app.notifications.ui.NotificationDetailsFragment;

import kotlin.jvm.internal.Intrinsics;

public final class e implements com.google.android.exoplayer2.util.ListenerSet.Event, com.github.terrakok.cicerone.androidx.Creator {
    public final int a;
    public final Object d;
    public final boolean g;

    public e(int type, Object payload, boolean animate) {
        this.a = type;
        this.d = payload;
        this.g = animate;
    }

    @Override
    public final void invoke(Object playbackTarget) {
        switch (a) {
            case 0: {
                ((b_2) playbackTarget).H();
                return;
            }
            // Any type code other than 0 calls q and then Y on the target.
            default: {
                b_2 target = (b_2) playbackTarget;
                target.q();
                target.Y();
                return;
            }
        }
    }

    @Override
    public final Object create(Object fragmentFactory) {
        // The payload must be a String, or the cast throws ClassCastException. A null id fails the
        // Kotlin not-null check on the next line.
        String notificationId = (String) this.d;
        boolean animate = this.g;
        Intrinsics.checkNotNullParameter(notificationId, "$notificationId");
        int paginationIdentifier = NotificationDetailsFragment.DEFAULT_VALUE;
        // The id and the animate flag go to the fragment as its arguments, under these two keys.
        Bundle bundle = new Bundle();
        bundle.putString("notification_id_param", notificationId);
        bundle.putBoolean("notification_animate_param", animate);
        androidx.fragment.app.Fragment fragment = new NotificationDetailsFragment();
        fragment.setArguments(bundle);
        return fragment;
    }
}
