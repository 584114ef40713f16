/*
 * Click handler that opens a dialog offering two choices built from the fragment's strings: taking
 * a photo or picking from the gallery. The chosen item is handled by a DialogClickListener created
 * with the fragment.
 */
package app.profile2;

import android.content.Context;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import app.commands2.DialogClickListener;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.mplus.skif_ktz.R;
import kotlin.Unit;

public final class PhotoSourceDialogClick extends Lambda implements Function1 {
    public final ProfileFragment fragment;

    public PhotoSourceDialogClick(ProfileFragment profileFragment) {
        super(1);
        this.fragment = profileFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((View) obj, "it");
        // requireContext throws if the fragment is no longer attached when the click arrives.
        Context context = this.fragment.requireContext();
        ProfileFragment.Companion companion = ProfileFragment.COMPANION;
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        // The item order fixes the index the listener receives: 0 for taking a photo and 1 for the
        // gallery.
        CharSequence[] charSequenceArr = new String[]{this.fragment.getString(R.string.take_photo), this.fragment.getString(R.string.pick_from_gallery)};
        DialogClickListener dialogClickListener = new DialogClickListener(2, this.fragment);
        builder.setItems(charSequenceArr, dialogClickListener);
        builder.create().show();
        return Unit.INSTANCE;
    }
}
