/*
 * One DialogInterface click listener serves four dialogs: kind picks the behaviour, and target
 * holds the object that behaviour acts on, cast inside each case. Kind 0 confirms on the commands
 * screen, 1 stores the clicked index, 2 requests camera or storage permission on the profile
 * screen, and any other kind clears terminal data. If kind and target type don't match, onClick
 * fails with a ClassCastException.
 */
package app.commands2;

import android.content.DialogInterface;

import app.commands.newcommand.ClearSelectedCoroutine;
import app.commands.newcommand.UpdateTerminalCoroutine;
import app.maps.CameraPermissionCoroutine;
import app.maps.PermissionsUtilsKt;
import app.maps.ReadStoragePermissionCoroutine;
import app.profile2.LaunchProfileHandler;
import app.profile2.GalleryPickHandler;
import app.profile2.ProfileFragment;
import app.terminal.ClearDataAction;
import app.terminal.TerminalMainFragment;

import base.ViewModelLaunch;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import ru.fennenia.skif.features.commands_feature.presentation.new_command.NewCommandViewModel;
import ru.fennenia.skif.features.terminal_feature.presentation.main.TerminalMainViewModel;

import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.BuildersKt;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    /**
     * Values 0, 1 and 2 each have their own case; every other value falls to the terminal
     * clear-data branch.
     */
    public final int kind;
    public final Object target;

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        switch (kind) {
            case 0: {
                // Confirmation on the commands screen: run both view model actions, then close.
                yn.CommandsUnitsFragment fragment = (yn.CommandsUnitsFragment) target;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                NewCommandViewModel model = fragment.getViewModel();
                ViewModelLaunch.launch(model, true, new UpdateTerminalCoroutine(null, model, null));
                ViewModelLaunch.launch(model, true, new ClearSelectedCoroutine(null));
                dialogInterface.dismiss();
                return;
            }
            case 1: {
                // Single-choice list: remember the picked index.
                Ref.IntRef selection = (Ref.IntRef) target;
                Intrinsics.checkNotNullParameter(selection, "$sel");
                // Nothing dismisses the dialog here, so a later tap overwrites the stored index;
                // tapping item 2 and then item 0 leaves 0.
                selection.element = which;
                return;
            }
            case 2: {
                // Source picker: 0 is the camera, 1 is the storage.
                ProfileFragment fragment = (ProfileFragment) target;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Any which other than 0 or 1 does nothing, and this case never dismisses the
                // dialog itself.
                if (which != 0) {
                    if (which == 1) {
                        GalleryPickHandler handler = new GalleryPickHandler(fragment);
                        // The read-storage request carries GalleryPickHandler inside its
                        // coroutine, while the camera request below carries LaunchProfileHandler.
                        PermissionsUtilsKt.checkPermission(fragment, new String[]{"android.permission.READ_EXTERNAL_STORAGE"}, new ReadStoragePermissionCoroutine(handler, null));
                    }
                } else {
                    LaunchProfileHandler handler = new LaunchProfileHandler(fragment);
                    PermissionsUtilsKt.checkPermission(fragment, new String[]{"android.permission.CAMERA"}, new CameraPermissionCoroutine(handler, null));
                }
                return;
            }
            default: {
                TerminalMainFragment fragment = (TerminalMainFragment) target;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                TerminalMainViewModel model = fragment.getViewModel();
                // The clear is launched on the view model scope with default start, so it runs
                // asynchronously and the dismiss after it does not wait for it.
                BuildersKt.launch(ViewModelKt.getViewModelScope(model), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ClearDataAction(model, null));
                dialogInterface.dismiss();
                return;
            }
        }
    }

    /**
     * kind and target are fixed at construction, and target must be the type that the chosen
     * kind's case casts to.
     */
    public DialogClickListener(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }
}
