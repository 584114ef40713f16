package app.navigation;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentFactory;

import com.github.terrakok.cicerone.androidx.Creator;

import app.notifications.ui.NotificationDetailsFragment;

/**
 * The screen-factory part of m8.e: a NotificationDetailsFragment for one notification id, with the
 * id and the animate flag in its arguments.
 */
public final class NotificationDetailsFragmentFactory implements Creator<FragmentFactory, Fragment> {
    public final String notificationId;
    public final boolean animate;

    public NotificationDetailsFragmentFactory(String notificationId, boolean animate) {
        this.notificationId = notificationId;
        this.animate = animate;
    }

    @Override
    public Fragment create(FragmentFactory fragmentFactory) {
        // The fragment reads its arguments under these two keys.
        Bundle bundle = new Bundle();
        bundle.putString("notification_id_param", this.notificationId);
        bundle.putBoolean("notification_animate_param", this.animate);
        Fragment fragment = new NotificationDetailsFragment();
        fragment.setArguments(bundle);
        return fragment;
    }
}
