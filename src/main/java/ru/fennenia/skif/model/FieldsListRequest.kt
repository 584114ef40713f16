/*
 * Wraps an optional list of field names under one fields property.
 */
package ru.fennenia.skif.model

data class FieldsListRequest (var fields: List<String>? = null)
