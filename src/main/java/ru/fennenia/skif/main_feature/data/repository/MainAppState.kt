/*
 * Combined app state that starts with the company unknown (null) and loading at progress 0.
 */
package ru.fennenia.skif.main_feature.data.repository

data class MainAppState(
    val companyState: CompanyState? = null,
    val loadingState: LoadingState = LoadingState.Loading(),
)
