/*
 * Shares one dialog button listener among several screens, and kind chooses which of five
 * behaviours a click runs. The target's runtime type has to match kind, because each branch casts
 * target to its own type.
 */
package app.ui.dialog;

import android.content.DialogInterface;

import app.commands.newcommand.ClearSelectedCoroutine;
import app.commands.newcommand.UpdateTerminalCoroutine;
import app.profile2.ClearCacheCoroutine;
import app.profile2.ProfileFragment;
import app.selection.MultiSelectionDialog;

import search.SearchKeys;

import org.orbitmvi.orbit.syntax.simple.SimpleSyntaxExtensionsKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

import ru.fennenia.skif.features.commands_feature.presentation.new_command.NewCommandViewModel;
import ru.fennenia.skif.features.profile_feature.presentation.ProfileViewModel;

import scope.ViewModelScopes;

import search.SearchKeys;

import telrador.TelraDorDialogFragment;

import kotlinx.coroutines.Dispatchers;

public final class ClickHandler implements DialogInterface.OnClickListener {

    /**
     * Chooses the branch in onClick: 0 is the commands templates screen, 1 clears the profile
     * cache, 2 runs a callback, 3 confirms a multi-selection, and any other value applies a sort.
     */
    public final int kind;
    /**
     * The object the chosen branch acts on. A kind that does not match target's type throws
     * ClassCastException on click.
     */
    public final Object target;

    public ClickHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (kind) {
            case 0: {
                CommandsTemplatesFragment this_ = (CommandsTemplatesFragment) target;
                Intrinsics.checkNotNullParameter(this_, "this$0");

                KProperty<Object>[] $$delegatedProperties = CommandsTemplatesFragment.delegatedProperties;
                NewCommandViewModel viewModel = this_.getViewModel();
                viewModel.getClass();

                final boolean dropPreviousEvents = true;

                // Submits two separate intents to the view model in this order, first updating the
                // terminal and then clearing the selection, and only after that dismisses the
                // dialog.
                SimpleSyntaxExtensionsKt.intent(
                        viewModel,
                        dropPreviousEvents,
                        new UpdateTerminalCoroutine(null, viewModel, null)
                );

                SimpleSyntaxExtensionsKt.intent(
                        viewModel,
                        dropPreviousEvents,
                        new ClearSelectedCoroutine(null)
                );

                dialog.dismiss();
                break;
            }
            case 1: {
                ProfileFragment this_ = (ProfileFragment) target;

                final app.profile2.ProfileFragment.Companion companion = ProfileFragment.COMPANION;
                Intrinsics.checkNotNullParameter(this_, "this$0");

                SearchKeys searchKeys = SearchKeys.INSTANCE;
                String tag = "clear_cache";
                // Logs a named "clear_cache" event before the cache clear starts.
                SearchKeys.logEvent(new SearchKeys.Key.Name(tag));
                searchKeys.getClass();

                ProfileViewModel vm = this_.getViewModel();
                vm.getClass();

                // Runs ClearCacheCoroutine in the view model's scope on the IO dispatcher, so the
                // click returns at once and the clearing happens off the main thread.
                kotlinx.coroutines.BuildersKt.launch(
                        ViewModelScopes.of(vm), Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT,
                        new ClearCacheCoroutine(vm, null)
                );
                break;
            }
            case 2: {
                Function1 thunk = (Function1) target;
                Intrinsics.checkNotNullParameter(thunk, "$result");
                // Passes the index of the clicked button or item to the callback, then dismisses
                // the dialog.
                thunk.invoke(which);
                dialog.dismiss();
                break;
            }
            case 3: {
                MultiSelectionDialog this_ = (MultiSelectionDialog) target;
                int stability = MultiSelectionDialog.NONE;
                Intrinsics.checkNotNullParameter(this_, "this$0");
                // Passes the current selectedItems to onConfirm.
                this_.onConfirm.invoke(this_.selectedItems);
                dialog.dismiss();
                break;
            }
            default: {
                // Reached for every kind other than 0 to 3, including negative values.
                TelraDorDialogFragment this_ = (TelraDorDialogFragment) target;
                KProperty<?>[] $$delegatedProperties =
                        TelraDorDialogFragment.bindingProperties;
                Intrinsics.checkNotNullParameter(this_, "this$0");
                // Passes the fragment's current sortState to onSortChanged.
                this_.onSortChanged.invoke(this_.sortState);
                dialog.dismiss();
            }
        }
    }
}
