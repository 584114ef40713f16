package ru.fennenia.skif.application.data

import androidx.annotation.StringRes

/** The string resource [id] in the language of the wrapped context. */
fun ContextProvider.getString(@StringRes id: Int): String = context.getString(id)
