package app.notifications.list;

import android.view.View;

import ru.fennenia.skif.features.notifications_feature.presentation.list.NotificationsListViewModel;

/**
 * Each click builds a new ReadAllNotificationsJob for the list view model. The clicked view is not
 * used beyond the check.
 */
public final class NotificationsClickHandler extends bh.l_2 implements ah.l_2 {
    public final NotificationsListFragment fragment;

    @Override
    public final Object invoke(Object view) {
        bh.k_2.f((View) view, "it");
        NotificationsListViewModel viewModel = this.fragment.getViewModel();
        viewModel.getClass();
        ld.h_2.s1(ab.b_2.R(viewModel), null, null, new ReadAllNotificationsJob(null, viewModel), 3);
        return og.q_2.a;
    }

    public NotificationsClickHandler(NotificationsListFragment notificationsListFragment) {
        super(1);
        this.fragment = notificationsListFragment;
    }
}
