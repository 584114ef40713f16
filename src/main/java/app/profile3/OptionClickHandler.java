/*
 * Click action for option-button rows. It reads the bound item's spacerHeight as a row code: 2
 * calls onCancel, 5 calls onConfirm, 6 calls onReset on the view model's repository, and any other
 * code opens a role picker. The picker lists the display value of each role in the view model. A
 * choice is routed through ClickHandler to OptionSelectedBinder, which updates this same row and
 * the view model's selectedRole.
 */
package app.profile3;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.ArrayAdapter;
import androidx.appcompat.app.AlertDialog;
import app.ui.dialog.ClickHandler;
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import ru.fennenia.skif.databinding.ItemOptionButtonBinding;
import ru.fennenia.skif.model.ComplexField;

public final class OptionClickHandler extends Lambda implements Function1 {
    public final AdapterDelegateViewBindingViewHolder<SpacerItem, ItemOptionButtonBinding> delegate;
    public final ProfileViewModel2 viewModel;

    public OptionClickHandler(AdapterDelegateViewBindingViewHolder<SpacerItem, ItemOptionButtonBinding> delegateViewHolder, ProfileViewModel2 profileViewModel2) {
        super(1);
        this.delegate = delegateViewHolder;
        this.viewModel = profileViewModel2;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((View) obj, "it");
        // The item is read at click time, so a recycled holder acts on the item it currently
        // shows.
        int type = this.delegate.getItem().spacerHeight;
        if (type != 2) {
            if (type != 5) {
                if (type == 6) {
                    this.viewModel.repository.onReset();
                } else {
                    ProfileViewModel2 profileViewModel2 = this.viewModel;
                    OptionSelectedBinder optionSelectedBinder = new OptionSelectedBinder(this.delegate, profileViewModel2);
                    Context context = this.delegate.getContext();
                    // While roles is null, a click on the role row does nothing: no dialog opens.
                    if (profileViewModel2.roles != null) {
                        AlertDialog.Builder builder = new AlertDialog.Builder(context);
                        List<ComplexField> list = profileViewModel2.roles;
                        Iterable $this$map$iv = list;
                        // The list is presized to the number of roles, with 10 used only if the
                        // size is unknown. Roles [A, B, C] become three dialog rows in the same
                        // order, so row index i matches roles.get(i).
                        Collection destination$iv$iv = new ArrayList(CollectionsKt.collectionSizeOrDefault($this$map$iv, 10));
                        for (Object it : $this$map$iv) {
                            destination$iv$iv.add(((ComplexField) it).getValue());
                        }
                        ArrayAdapter arrayAdapter = new ArrayAdapter(context, android.R.layout.simple_list_item_1, (List) destination$iv$iv);
                        builder.setTitle("Выберите Роль");
                        ClickHandler clickHandler = new ClickHandler(2, optionSelectedBinder);
                        // -1 means no row is pre-checked, even when a role was already selected.
                        builder.setSingleChoiceItems(arrayAdapter, -1, clickHandler);
                        Dialog alertDialog = builder.create();
                        Intrinsics.checkNotNullExpressionValue(alertDialog, "builder.create()");
                        alertDialog.show();
                    }
                }
            } else {
                this.viewModel.repository.onConfirm();
            }
        } else {
            this.viewModel.repository.onCancel();
        }
        return Unit.INSTANCE;
    }
}
