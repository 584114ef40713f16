/*
 * Serves the profile screen both as the result callback for an image request and as its toolbar
 * menu handler. A returned image URI is handed to the profile repository and shown as the avatar.
 * The edit menu item toggles the screen between main and edit mode, submitting the entered name
 * when leaving edit mode. The scan item navigates to another screen through the view model's
 * router.
 */
package app.profile2;

import android.net.Uri;
import android.text.Editable;
import android.view.MenuItem;

import androidx.activity.result.ActivityResultCallback;
import androidx.appcompat.widget.Toolbar;

import app.maps.ScreenMode;
import main.MainFragmentFactory;
import navigation2.RouterNavigateToKt;
import app.profile3.ProfileViewModel2;
import billing.ProfileUseCase;
import kotlin.jvm.internal.Intrinsics;
import com.mplus.skif_ktz.R;
import com.github.terrakok.cicerone.androidx.FragmentScreen;
import ru.fennenia.skif.features.profile_feature.presentation.ProfileViewModel;

public final class ProfileActionListener implements ActivityResultCallback, Toolbar.OnMenuItemClickListener {
    public final ProfileFragment fragment;

    public ProfileActionListener(ProfileFragment profileFragment) {
        this.fragment = profileFragment;
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Object obj) {
        ProfileFragment profileFragment = this.fragment;
        Uri uri = (Uri) obj;
        ProfileFragment.Companion companion = ProfileFragment.COMPANION;
        Intrinsics.checkNotNullParameter(profileFragment, "this$0");
        // A null result skips both steps and leaves the avatar as it was.
        if (uri != null) {
            ProfileViewModel viewModel = profileFragment.getViewModel();
            viewModel.getClass();
            ProfileUseCase profileUseCase = viewModel.profileUseCase;
            profileUseCase.getClass();
            // The repository load runs before the avatar view is updated with the same URI.
            profileUseCase.getRepository().loadBitmap(uri);
            profileFragment.loadAvatar(uri);
        }
    }

    @Override // androidx.appcompat.widget.Toolbar.OnMenuItemClickListener
    public final boolean onMenuItemClick(MenuItem menuItem) {
        ProfileFragment profileFragment = this.fragment;
        ProfileFragment.Companion companion = ProfileFragment.COMPANION;
        Intrinsics.checkNotNullParameter(profileFragment, "this$0");
        int itemId = menuItem.getItemId();
        if (itemId == R.id.profile_edit_menu_item) {
            // A null mode is treated like main mode, so the tap switches to edit mode. Any other
            // non-main mode means editing is in progress, so this tap saves and returns to main
            // mode.
            if (profileFragment.getViewModel().mode.getValue() != null && profileFragment.getViewModel().mode.getValue() != ScreenMode.MAIN_MODE) {
                String valueOf = String.valueOf(profileFragment.getBinding().etName.getText());
                ProfileViewModel2 profileViewModel2 = profileFragment.helper;
                // helper is a late-initialised field; reaching this point before it is set throws.
                if (profileViewModel2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("helper");
                    throw null;
                }
                // The helper's query and filter are passed as the email and password arguments of
                // the submitter, which starts the update with the typed name.
                new CompanyNameSubmitter(profileFragment, valueOf).invoke(profileViewModel2.query, profileViewModel2.filter);
                ProfileViewModel viewModel = profileFragment.getViewModel();
                ScreenMode mainMode = ScreenMode.MAIN_MODE;
                viewModel.getClass();
                Intrinsics.checkNotNullParameter(mainMode, "mode");
                // postValue delivers the mode on the main thread later, so observers do not see it
                // during this call.
                viewModel.modeLiveData.postValue(mainMode);
                Editable text = profileFragment.getBinding().etName.getText();
                if (text != null) {
                    // Clearing the field after submitting leaves it empty the next time edit mode
                    // opens.
                    text.clear();
                }
            } else {
                ProfileViewModel viewModel2 = profileFragment.getViewModel();
                ScreenMode editMode = ScreenMode.EDIT_MODE;
                viewModel2.getClass();
                Intrinsics.checkNotNullParameter(editMode, "mode");
                viewModel2.modeLiveData.postValue(editMode);
            }
        } else if (itemId == R.id.scan_qr_menu_item) {
            RouterNavigateToKt.navigateTo(ProfileViewModelAccessKt.getRouter(profileFragment.getViewModel()), FragmentScreen.Companion.invoke(null, true, new MainFragmentFactory(14)), true);
        }
        // Returns true for every item, including unknown ids, so the click is always reported as
        // handled.
        return true;
    }
}
