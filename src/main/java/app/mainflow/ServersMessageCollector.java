/*
 * Shows each server message from a collected flow as a MessageDialog on the activity's fragment
 * manager, unless one with MessageDialog.TAG is already added. After showing it, starts
 * UpdateMsgTimeCoroutine in the view model's scope. Messages arriving while a dialog is open are
 * dropped, not queued.
 */
package app.mainflow;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.blocked.MessageDialog;
import kotlin.Unit;
import ru.fennenia.skif.application.data.ServersMessage;
import ru.fennenia.skif.main_feature.presentation.MainFlowViewModel;
import kotlinx.coroutines.BuildersKt;

public final class ServersMessageCollector implements kotlinx.coroutines.flow.FlowCollector {
   public final MainFlowFragment fragment;

   public ServersMessageCollector(MainFlowFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final Object emit(Object value, kotlin.coroutines.Continuation continuation) {
      ServersMessage message = (ServersMessage) value;
      // The activity's manager is used so the tag lookup covers dialogs added to that activity,
      // not only to this fragment.
      FragmentManager manager = this.fragment.requireActivity().getSupportFragmentManager();
      String tag = MessageDialog.TAG;
      Fragment existing = manager.findFragmentByTag(tag);
      // Show the message only when no dialog with this tag is already added
      boolean isShown;
      if (existing != null && existing.isAdded()) {
         isShown = true;
      } else {
         isShown = false;
      }

      if (!isShown) {
         MessageDialog dialog = new MessageDialog(message.getTitle(), message.getText());
         dialog.show(this.fragment.requireActivity().getSupportFragmentManager(), tag);
         MainFlowViewModel model = this.fragment.getViewModel();
         model.getClass();
         // Launched in viewModelScope, so the update is tied to the view model's life; emit
         // returns without waiting for it.
         BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(model), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new UpdateMsgTimeCoroutine(model));
      }

      return Unit.INSTANCE;
   }
}
