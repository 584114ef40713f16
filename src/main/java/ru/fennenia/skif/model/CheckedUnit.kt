/*
 * Pairs a SkifUnit with an immutable checked flag.
 */
package ru.fennenia.skif.model

data class CheckedUnit(val unit: SkifUnit,
    val checked: Boolean)
