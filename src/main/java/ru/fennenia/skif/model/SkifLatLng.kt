package ru.fennenia.skif.model

/**
 * A latitude and longitude pair, where either coordinate may be null.
 */
data class SkifLatLng(var lat: Double? = null, var lng: Double? = null)
