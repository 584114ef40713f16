/*
 * Zero-argument factory that returns a paging source of notifications for one company and search
 * text, both fixed when the object is built.
 */
package app.notifications.list;

import ru.fennenia.skif.features.notifications_feature.presentation.list.NotificationsListViewModel;
import ru.fennenia.skif.model.Company;
import ru.fennenia.skif.model.Notification;
import androidx.paging.PagingSource;

public final class NotificationSearchSupplier extends kotlin.jvm.internal.Lambda<PagingSource<Integer, Notification>> implements kotlin.jvm.functions.Function0<PagingSource<Integer, Notification>> {
    public final NotificationsListViewModel viewModel;
    public final Company company;
    public final String query;

    @Override
    public final PagingSource<Integer, Notification> invoke() {
        // Each call asks the view model's repository again, so a pager that calls the factory
        // again after invalidation gets a source for the same company id and query.
        return this.viewModel.getRepository().pagedNotifications(this.company.getId(), this.query);
    }

    public NotificationSearchSupplier(NotificationsListViewModel notificationsListViewModel, Company company, String query) {
        super(0);
        this.viewModel = notificationsListViewModel;
        this.company = company;
        this.query = query;
    }
}
