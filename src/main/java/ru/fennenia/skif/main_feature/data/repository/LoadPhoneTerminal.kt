/*
 * Fetches the terminals for a phone within a company by passing the company id and phone to
 * getPhoneTerminal and returning its Result.
 */
package ru.fennenia.skif.main_feature.data.repository

import app.data.result.Result
import ru.fennenia.skif.model.TerminalsListResponse
import kotlinx.coroutines.CoroutineScope

internal suspend fun MainRepositoryImpl.loadPhoneTerminal(
    coroutineScope: CoroutineScope,
    idCompany: String,
    phone: String
): Result<TerminalsListResponse> {
    return getPhoneTerminal(idCompany, phone)
}
