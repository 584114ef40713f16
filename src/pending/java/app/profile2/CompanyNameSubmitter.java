package app.profile2;

import ah.Function2;
import bh.Intrinsics;
import bh.Lambda;
import ld.CoroutineUtils;
import og.Unit;
import ru.fennenia.skif.features.profile_feature.presentation.ProfileViewModel;

/**
 * The name is fixed at construction. Email and password arrive at call time.
 */
public final class CompanyNameSubmitter extends Lambda implements Function2 {
    public final ProfileFragment fragment;
    public final String name;

    public CompanyNameSubmitter(ProfileFragment profileFragment, String str) {
        super(2);
        this.fragment = profileFragment;
        this.name = str;
    }

    @Override // ah.Function2
    public final Object invoke(Object obj, Object obj2) {
        String str = (String) obj;
        String str2 = (String) obj2;
        Intrinsics.f(str, "email");
        Intrinsics.f(str2, "password");
        ProfileFragment profileFragment = this.fragment;
        ProfileFragment.Companion companion = ProfileFragment.COMPANION;
        ProfileViewModel viewModel = profileFragment.getViewModel();
        viewModel.getClass();
        Intrinsics.f(this.name, "name");
        // The update is handed to UpdateUserCoroutine with the view model, both credentials and
        // the name.
        CoroutineUtils.s1(ab.b_2.R(viewModel), null, null, new UpdateUserCoroutine(viewModel, str, str2, this.name, null), 3);
        return Unit.a;
    }
}
