/*
 * Handles the create-object submit click. It requires a non-empty unit name and shows or clears
 * the name field's error to match. Only for a valid name does it read the name, type and company
 * texts and launch CreateObjectFlow on the view model's scope. The click returns at once, and the
 * flow runs in that background coroutine.
 */
package app.welbenia;

import android.text.Editable;
import android.view.View;

import com.mplus.skif_ktz.R;

import app.jalbevik.CreateObjectFlow;
import app.jalbevik.FlowBlocks;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import ru.fennenia.skif.features.create_object_feature.presentation.QrFlowViewModel;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.BuildersKt;
import androidx.lifecycle.ViewModelKt;

public final class SubmitClickHandler extends Lambda implements Function1 {
    public final QrCreateObjectFragment fragment;

    public SubmitClickHandler(QrCreateObjectFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object o) {
        Intrinsics.checkNotNullParameter((View) o, "it");
        // Stays false when getText returns null, so a null text counts as empty.
        boolean valid = false;
        CharSequence nameText = this.fragment.getBinding().unitNameEdit.getText();
        if (nameText != null) {
            valid = (nameText.length() > 0);
        }

        // Setting null clears an error left by an earlier failed submit; example: an empty name
        // shows error_empty_unit_name and launches nothing, while "Pump" clears the error and
        // submits.
        this.fragment
                .getBinding()
                .unitNameLayout
                .setError(valid ? null : (CharSequence) this.fragment.getString(R.string.error_empty_unit_name));
        if (valid) {
            Editable text = this.fragment.getBinding().unitNameEdit.getText();
            if (text == null) {
                throw new IllegalStateException("Required value was null.".toString());
            }

            String unitName = text.toString();
            // Only the name is checked; type and company are sent as displayed, and the list
            // collectors preset each to its first entry.
            text = this.fragment.getBinding().selectTypeAutoComplete.getText();
            if (text == null) {
                throw new IllegalStateException("Required value was null.".toString());
            }

            String unitType = text.toString();
            text = this.fragment.getBinding().companyAutoComplete.getText();
            if (text == null) {
                throw new IllegalStateException("Required value was null.".toString());
            }

            String company = text.toString();
            QrFlowViewModel model = this.fragment.getViewModel();
            // Dereferences the model, so a null view model fails here before anything is launched.
            model.getClass();
            Intrinsics.checkNotNullParameter(unitType, "unitType");
            Intrinsics.checkNotNullParameter(unitName, "unitName");
            Intrinsics.checkNotNullParameter(company, "company");
            // viewModelScope ties the coroutine to the view model, so it keeps running if the
            // fragment's view is destroyed and is cancelled when the view model is cleared.
            BuildersKt.launch(
                    ViewModelKt.getViewModelScope(model),
                    kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                    kotlinx.coroutines.CoroutineStart.DEFAULT,
                    FlowBlocks.asBlock(new CreateObjectFlow(model, unitName, unitType, company))
            );
        }
        return Unit.INSTANCE;
    }
}
