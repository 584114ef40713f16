package app.profile2

import ru.fennenia.skif.features.profile_feature.presentation.SelectCompanyViewModel

/** Switches the active company to [id] (see [ChangeCompanyLambda]); returns when it is done. */
suspend fun SelectCompanyViewModel.SelectCompanyCoroutine(id: String) {
    ChangeCompanyLambda(this, id)()
}
