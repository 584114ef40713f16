package ru.fennenia.skif.features.profile_feature.presentation.billing

import app.navigation.ScreenAdapterCreator
import com.github.terrakok.cicerone.androidx.FragmentScreen

/**
 * The screen the billing screen opens when the company's bill info can't be shown (missing, or
 * with a status the app doesn't know): the public offer, with the terms of the paid service.
 */
fun BillingInfo(): FragmentScreen = FragmentScreen(null, true, ScreenAdapterCreator(0))
