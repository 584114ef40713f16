/*
 * Holds an Android Context, which AppActivityViewModel uses to read string resources.
 */
package ru.fennenia.skif.application.data

import android.content.Context

data class ContextProvider(
    val context: Context
)
