package app.mainflow;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.blocked.MessageDialog;
import og.q_2;
import ru.fennenia.skif.application.data.ServersMessage;
import ru.fennenia.skif.main_feature.presentation.MainFlowViewModel;
import util.CoroutineUtils;

public final class ServersMessageCollector<T> implements ak.h_2 {
   public final MainFlowFragment fragment;

   public ServersMessageCollector(MainFlowFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final Object emit(Object value, sg.d_2 continuation) {
      ServersMessage message = (ServersMessage) value;
      FragmentManager manager = this.fragment.S();
      String tag = MessageDialog.TAG;
      Fragment existing = manager.B(tag);
      // Show the message only when no dialog with this tag is already added
      boolean isShown;
      if (existing != null && existing.d0()) {
         isShown = true;
      } else {
         isShown = false;
      }

      if (!isShown) {
         MessageDialog dialog = new MessageDialog(message.getTitle(), message.getText());
         dialog.U0(this.fragment.F0().B(), tag);
         MainFlowViewModel model = this.fragment.getViewModel();
         model.getClass();
         // The message-time update is launched only for a message that was actually shown.
         CoroutineUtils.launch(ab.b_2.R(model), null, null, new UpdateMsgTimeCoroutine(model, null), 3);
      }

      return q_2.a;
   }
}
