/*
 * Shows a title and a message in the same layout as the blocked-company dialog, in a dialog with
 * no title bar and one button that closes it. The constructor stores both strings in the fragment
 * arguments. onCreateView reads the text from the arguments, not from the fields, so a copy
 * rebuilt by the fragment manager shows the same text. The bold text line is hidden, and the
 * top-up button is relabelled with the ok string. As in the blocked-company dialog,
 * onCreateDialog, onCreateView and onViewCreated run in that order, and the window animation is
 * set last.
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
import android.widget.TextView;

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

public final class MessageDialog extends DialogFragment {
    public static final KProperty<Object>[] $$delegatedProperties = new KProperty[]{kotlin.jvm.internal.Reflection.property1(new kotlin.jvm.internal.PropertyReference1Impl(
            MessageDialog.class, "binding",
            "getBinding()Lru/fennenia/skif/databinding/FragmentBlockedDialogBinding;", 0))};
    public static final Companion Companion = new Companion();
    public static final String TAG = Reflection.getOrCreateKotlinClass(DialogMarker.class).getSimpleName();

    /**
     * Holds the constructor value. The view takes its text from the arguments, not from this field
     * or message.
     */
    public final String title;

    public final String message;
    /**
     * Creates FragmentBlockedDialogBinding with CreateMethod.INFLATE the first time getBinding
     * reads it.
     */
    public final LifecycleViewBindingProperty bindingDelegate;

    /**
     * The fragment manager's restore after the activity is recreated: title and message come from
     * the arguments.
     */
    public MessageDialog() {
        this("", "");
    }

    public MessageDialog(String title, String message) {
        super();
        // Both strings must be non-null, and a null fails before the arguments are built.
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(message, "message");
        this.title = title;
        this.message = message;
        // Kept in the arguments too, which the fragment manager restores after a recreation.
        Bundle arguments = new Bundle();
        arguments.putString("title", title);
        arguments.putString("message", message);
        // The keys "title" and "message" must match the ones read in onCreateView.
        setArguments(arguments);
        this.bindingDelegate = (LifecycleViewBindingProperty) ReflectionFragmentViewBindings.viewBindingFragment(this, FragmentBlockedDialogBinding.class,
                CreateMethod.INFLATE, by.kirich1409.viewbindingdelegate.internal.UtilsKt.emptyVbCallback());
    }

    @Override
    public final Dialog onCreateDialog(Bundle bundle) {
        Dialog dialog = super.onCreateDialog(bundle);
        // Feature id 1 is Window.FEATURE_NO_TITLE, requested before the dialog receives its
        // content.
        dialog.requestWindowFeature(1);
        return dialog;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // requireArguments throws if no arguments are set, which the constructor rules out. A
        // missing key gives null, and the text view then shows nothing.
        getBinding().tvTitle.setText(requireArguments().getString("title"));
        getBinding().tvMainText.setText(requireArguments().getString("message"));
        View[] views = new View[1];
        TextView tvMainTextBold = getBinding().tvMainTextBold;
        Intrinsics.checkNotNullExpressionValue(tvMainTextBold, "binding.tvMainTextBold");
        views[0] = tvMainTextBold;
        // Only the bold line is hidden. The title and main text stay visible.
        UtilsKt.hideViews(views);
        // The layout's top-up button is reused as the OK button, so its id stays btnTopUp.
        getBinding().btnTopUp.setText(getString(com.mplus.skif_ktz.R.string.ok));
        MaterialButton btnTopUp = getBinding().btnTopUp;
        Intrinsics.checkNotNullExpressionValue(btnTopUp, "binding.btnTopUp");
        // Closes the dialog when the button is pressed.
        final class OkClick extends Lambda implements Function1 {
            @Override
            public final Object invoke(Object o) {
                Intrinsics.checkNotNullParameter((View) o, "it");
                // Closes this fragment's dialog directly, with no callback as in the
                // blocked-company dialog.
                MessageDialog.this.dismiss();
                return Unit.INSTANCE;
            }

            public OkClick() {
                super(1);
            }
        }
        // Uses the same debounced listener and the same interval argument of 500 as the
        // blocked-company dialog.
        UtilsKt.setOnDebouncedClickListener(btnTopUp, 500L, new OkClick());
        ConstraintLayout root = getBinding().getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        return root;
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        Dialog dialog = getDialog();
        Window window;
        WindowManager.LayoutParams attributes;
        // A missing dialog or window leaves attributes null, and the animation is then not set.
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
        // Reads the binding through the delegate, keyed by $$delegatedProperties[0].
        return (FragmentBlockedDialogBinding) bindingDelegate.getValue(this, $$delegatedProperties[0]);
    }

    public static final class Companion {}
}
