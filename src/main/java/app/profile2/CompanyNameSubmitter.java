/*
 * Callback that takes an email and a password and starts a coroutine in the profile view model's
 * scope. The coroutine runs UpdateUserCoroutine with them and the name captured at construction.
 * The callback returns at once without waiting for the update.
 */
package app.profile2;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.BuildersKt;
import kotlin.Unit;
import ru.fennenia.skif.features.profile_feature.presentation.ProfileViewModel;

public final class CompanyNameSubmitter extends Lambda implements Function2 {
    public final ProfileFragment fragment;
    public final String name;

    public CompanyNameSubmitter(ProfileFragment profileFragment, String str) {
        super(2);
        this.fragment = profileFragment;
        this.name = str;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        String str = (String) obj;
        String str2 = (String) obj2;
        Intrinsics.checkNotNullParameter(str, "email");
        Intrinsics.checkNotNullParameter(str2, "password");
        ProfileFragment profileFragment = this.fragment;
        ProfileFragment.Companion companion = ProfileFragment.COMPANION;
        ProfileViewModel viewModel = profileFragment.getViewModel();
        viewModel.getClass();
        // The name is checked only when the callback runs, so a null name fails then rather than
        // at construction.
        Intrinsics.checkNotNullParameter(this.name, "name");
        // Because it is launched in the view model scope, the update is cancelled when that view
        // model is cleared, not when the fragment goes away.
        BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new UpdateUserCoroutine(viewModel, str, str2, this.name, null));
        return Unit.INSTANCE;
    }
}
