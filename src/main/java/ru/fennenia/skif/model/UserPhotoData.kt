/*
 * Holds one entry of User.photos, with a nullable url.
 */
package ru.fennenia.skif.model

data class UserPhotoData(
    var url: String? = null,
)
