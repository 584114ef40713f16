package app.profile2

import app.data.result.Result
import ru.fennenia.skif.features.profile_feature.presentation.SelectCompanyViewModel

/**
 * Switches the active company to [id] (see [ChangeCompanyLambda]); returns when it is done, true
 * when the company is now the active one.
 */
suspend fun SelectCompanyViewModel.SelectCompanyCoroutine(id: String): Boolean =
    ChangeCompanyLambda(this, id)() is Result.Success
