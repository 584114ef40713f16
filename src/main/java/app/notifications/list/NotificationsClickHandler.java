/*
 * Click callback that marks all notifications read by launching ReadAllNotificationsJob in the
 * list view model's scope.
 */
package app.notifications.list;

import android.view.View;

import ru.fennenia.skif.features.notifications_feature.presentation.list.NotificationsListViewModel;

public final class NotificationsClickHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final NotificationsListFragment fragment;

    @Override
    public final Object invoke(Object view) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter((View) view, "it");
        NotificationsListViewModel viewModel = this.fragment.getViewModel();
        viewModel.getClass();
        // The launch returns at once, so the click does not wait for the job; the work runs in
        // viewModelScope and is cancelled if the view model is cleared.
        kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ReadAllNotificationsJob(viewModel));
        return kotlin.Unit.INSTANCE;
    }

    public NotificationsClickHandler(NotificationsListFragment notificationsListFragment) {
        super(1);
        this.fragment = notificationsListFragment;
    }
}
