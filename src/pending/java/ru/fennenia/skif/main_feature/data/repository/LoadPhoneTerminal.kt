package ru.fennenia.skif.main_feature.data.repository

import kf.Result
import ru.fennenia.skif.model.TerminalsListResponse
import coroutines.support.d0_2

/**
 * Returns getPhoneTerminal's Result for this idCompany and phone unchanged.
 */
internal suspend fun MainRepositoryImpl.loadPhoneTerminal(
    coroutineScope: d0_2,
    idCompany: String,
    phone: String
): Result<TerminalsListResponse> {
    return getPhoneTerminal(idCompany, phone)
}
