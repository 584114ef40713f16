/*
 * Shows a blocked-company message in a dialog with no title bar. The message text includes the
 * company name, and a constructor flag shows or hides the single button. The view binding is
 * inflated lazily through a reflection-based delegate keyed by the property reference in
 * $$delegatedProperties, and every view access goes through getBinding. onCreateDialog removes the
 * title, onCreateView fills the views and wires the button, and onViewCreated then sets the window
 * animation. A press on the button hands the live Dialog to the onDismiss callback, and the
 * fragment does not dismiss itself.
 */
package app.blocked;

import java.lang.StringBuilder;

import kotlin.jvm.functions.Function1;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import by.kirich1409.viewbindingdelegate.CreateMethod;
import by.kirich1409.viewbindingdelegate.LifecycleViewBindingProperty;

import by.kirich1409.viewbindingdelegate.ReflectionFragmentViewBindings;

import com.google.android.material.button.MaterialButton;

import kotlin.reflect.KProperty;

import kotlin.Unit;

import app.maps.UtilsKt;

import ru.fennenia.skif.databinding.FragmentBlockedDialogBinding;

import yk.DialogMarker;

public final class BlockedCompanyDialog extends DialogFragment {
    /**
     * Property reference for "binding", passed to the delegate's getValue so it can resolve the
     * binding property it serves.
     */
    public static final KProperty<Object>[] $$delegatedProperties = new KProperty[]{kotlin.jvm.internal.Reflection.property1(new kotlin.jvm.internal.PropertyReference1Impl(
            BlockedCompanyDialog.class, "binding",
            "getBinding()Lru/fennenia/skif/databinding/FragmentBlockedDialogBinding;", 0))};
    public static final Companion Companion = new Companion();
    /**
     * The tag string is the simple name of DialogMarker's Kotlin class, not of this class.
     */
    public static final String TAG = Reflection.getOrCreateKotlinClass(DialogMarker.class).getSimpleName();

    public final String companyName;
    public final boolean showTopUp;

    /**
     * Receives the Dialog when the button is pressed. The no-argument constructor sets it to null.
     */
    public final Function1<Dialog, Unit> onDismiss;
    /**
     * Creates FragmentBlockedDialogBinding with CreateMethod.INFLATE the first time getBinding
     * reads it.
     */
    public final LifecycleViewBindingProperty bindingDelegate;

    /**
     * The fragment manager's restore after the activity is recreated. The shell dismisses this
     * copy and shows the dialog anew for its company state (MainFlowFragment.handleIsBlockedState).
     */
    public BlockedCompanyDialog() {
        this("", false, null);
    }

    public BlockedCompanyDialog(String companyName, boolean showTopUp, Function1<Dialog, Unit> onDismiss) {
        super();
        // A null name fails here, before any field is assigned.
        Intrinsics.checkNotNullParameter(companyName, "companyName");
        this.companyName = companyName;
        // Only a company that may pay gets the top-up button.
        this.showTopUp = showTopUp;
        this.onDismiss = onDismiss;
        this.bindingDelegate = (LifecycleViewBindingProperty) ReflectionFragmentViewBindings.viewBindingFragment(this, FragmentBlockedDialogBinding.class,
                CreateMethod.INFLATE, by.kirich1409.viewbindingdelegate.internal.UtilsKt.emptyVbCallback());
    }

    @Override
    public final Dialog onCreateDialog(Bundle bundle) {
        Dialog dialog = super.onCreateDialog(bundle);
        // Feature id 1 is Window.FEATURE_NO_TITLE. It has to be requested before the dialog gets
        // its content, so it is done here, ahead of onCreateView.
        dialog.requestWindowFeature(1);
        return dialog;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        MaterialButton btnTopUp = getBinding().btnTopUp;
        Intrinsics.checkNotNullExpressionValue(btnTopUp, "binding.btnTopUp");
        // GONE rather than INVISIBLE, so a hidden button takes no space in the layout.
        btnTopUp.setVisibility(this.showTopUp ? View.VISIBLE : View.GONE);
        // blocked_message1 is formatted with companyName as its single argument.
        getBinding().tvMainText.setText(getString(com.mplus.skif_ktz.R.string.blocked_message1, this.companyName));
        MaterialButton btnTopUp2 = getBinding().btnTopUp;
        Intrinsics.checkNotNullExpressionValue(btnTopUp2, "binding.btnTopUp");
        // Passes the shown dialog to the callback when the top-up button is pressed.
        final class TopUpClick extends Lambda implements Function1 {
            @Override
            public final Object invoke(Object o) {
                Intrinsics.checkNotNullParameter((View) o, "it");
                BlockedCompanyDialog fragment = BlockedCompanyDialog.this;
                Dialog dialog = fragment.getDialog();
                // getDialog can be null, for example when the fragment is not being shown as a
                // dialog, and the callback is then skipped.
                if (dialog != null) {
                    fragment.onDismiss.invoke(dialog);
                }
                return Unit.INSTANCE;
            }

            public TopUpClick() {
                super(1);
            }
        }
        // Registers TopUpClick through UtilsKt's debounced listener with an interval argument of
        // 500.
        UtilsKt.setOnDebouncedClickListener(btnTopUp2, 500L, new TopUpClick());
        ConstraintLayout root = getBinding().getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        // DialogFragment uses this root view as the dialog's content.
        return root;
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        Dialog dialog = getDialog();
        Window window;
        WindowManager.LayoutParams attributes;
        // The dialog or its window may be missing. The chained check leaves attributes null in
        // both cases, so the animation is not set.
        if (dialog != null && (window = dialog.getWindow()) != null) {
            attributes = window.getAttributes();
        } else {
            attributes = null;
        }
        if (attributes != null) {
            attributes.windowAnimations = com.mplus.skif_ktz.R.style.DialogAnimation;
        }
    }

    public final FragmentBlockedDialogBinding getBinding() {
        // Each call reads through the delegate, and this class keeps no copy of the binding.
        return (FragmentBlockedDialogBinding) bindingDelegate.getValue(this, $$delegatedProperties[0]);
    }

    public static final class Companion {}
}
