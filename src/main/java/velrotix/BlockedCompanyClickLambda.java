/*
 * Click handler that branches on the home view model's current company state. For a blocked
 * company, it closes the fragment's bottom sheet and shows a BlockedCompanyDialog with the company
 * name and the canPay flag. That dialog is given a DismissDialogLambda for the same fragment. For
 * any other state, it navigates the main router to a screen built by MainFragmentFactory(11).
 */
package velrotix;

import android.view.View;

import androidx.fragment.app.DialogFragment;

import app.blocked.BlockedCompanyDialog;
import main.MainFragmentFactory;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KProperty;

import com.github.terrakok.cicerone.androidx.FragmentScreen;

import ru.fennenia.skif.main_feature.data.repository.CompanyState;

public final class BlockedCompanyClickLambda extends Lambda implements Function1 {
    public final VelroTixFragment fragment;

    public BlockedCompanyClickLambda(VelroTixFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object view) {
        CompanyState companyState;
        Intrinsics.checkNotNullParameter(((View)view), "it");
        KProperty[] delegatedProperties = VelroTixFragment.$$delegatedProperties;
        // The state is read once per click, so the branch follows its value at click time. A null
        // value takes the else branch, because instanceof is false for null.
        companyState = (CompanyState)this.fragment.getHomeViewModel().companyState.getValue();
        if(companyState instanceof CompanyState.Blocked) {
            this.fragment.dismissBottomSheet();
            CompanyState.Blocked blocked = (CompanyState.Blocked)companyState;
            String companyName = blocked.getCompanyName();
            boolean canPay = blocked.getCanPay();
            DialogFragment dialog = new BlockedCompanyDialog(companyName, canPay, new DismissDialogLambda(this.fragment));
            // Shown on the child fragment manager under BlockedCompanyDialog.TAG, so the dialog is
            // owned by this fragment.
            dialog.show(this.fragment.getChildFragmentManager(), BlockedCompanyDialog.TAG);
        }
        else {
            this.fragment.getMainRouter().navigate(FragmentScreen.Companion.invoke(null, true, new MainFragmentFactory(11)), true);
        }
        return Unit.INSTANCE;
    }
}
