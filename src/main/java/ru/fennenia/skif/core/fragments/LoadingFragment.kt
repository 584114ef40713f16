package ru.fennenia.skif.core.fragments

import androidx.fragment.app.Fragment
import com.mplus.skif_ktz.R

/**
 * Фрагмент с [R.layout.fragment_loading].
 */
class LoadingFragment : Fragment(R.layout.fragment_loading)
