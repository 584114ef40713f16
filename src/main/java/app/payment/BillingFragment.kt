/*
 * Shows a billing screen. While the view is started, it collects the view model's bill info and
 * renders the amount, a status line with the expiry date and days left, and the tariff text. It
 * also wires the history and offers rows to navigate through the view model's event sender. The
 * top-up button opens an amount dialog. The enter transition is postponed in onCreate and released
 * at the end of onViewCreated, right after the collector is launched rather than when data
 * arrives. On Android 13 and later it requests the notification permission if notifications are
 * off.
 */
package app.payment

import android.Manifest
import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.StyleSpan
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.NotificationManagerCompat
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import app.navigation.ScreenAdapterCreator
import app.navigation.ScreenFactoryAdapterCreator
import com.github.terrakok.cicerone.androidx.FragmentScreen
import by.kirich1409.viewbindingdelegate.viewBinding
import com.mplus.skif_ktz.R
import dagger.hilt.android.AndroidEntryPoint
import dev.chrisbanes.insetter.applyInsetter
import java.text.DecimalFormat
import kotlinx.coroutines.flow.collectLatest

import logcat.logcat
import org.joda.time.DateTime
import org.joda.time.Days
import app.maps.getCurrencyName
import app.maps.formatDateOnly
import app.maps.parseDateTime
import app.maps.setOnDebouncedClickListener
import search.SearchKeys
import ru.fennenia.skif.databinding.FragmentBillingBinding
import ru.fennenia.skif.features.profile_feature.presentation.billing.BillingViewModel
import ru.fennenia.skif.model.BillingStatus

@AndroidEntryPoint
class BillingFragment : BillingFragmentBase() {

    val binding by viewBinding(FragmentBillingBinding::bind)
    private val viewModel by viewModels<BillingViewModel>()

    /** The screen's view model, for the Java click handlers. */
    fun billingViewModel(): BillingViewModel = viewModel

    /**
     * Registered when the fragment is constructed, as the activity result API requires before the
     * fragment is created; the empty callback means granting or denying changes nothing on this
     * screen.
     */
    private val notificationPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Paired with startPostponedEnterTransition at the end of onViewCreated.
        postponeEnterTransition()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        SearchKeys.logEvent(SearchKeys.Key.ScreenName("BillingFragment"))
        binding.root.applyInsetter {
            type(statusBars = true) {
                padding()
            }
        }

        binding.toolbar.setNavigationOnClickListener { requireActivity().onBackPressed() }
        // Opens the amount dialog as a child fragment, with a 500 ms debounce window on the
        // button.
        binding.btnTopUp.setOnDebouncedClickListener(500L) {
            SetAmountDialogFragment(AmountSubmitLambda(this)).show(childFragmentManager, null)
        }

        logcat { "billing fragment created " }

        // repeatOnLifecycle stops collecting when the view drops below STARTED and restarts on
        // return; collectLatest cancels rendering of a value once a newer one arrives.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.billInfo.collectLatest { info ->
                    if (info != null) {
                        // Drops a zero fraction and keeps at most one digit, so 1500.0 shows as
                        // "1500" and 12.56 as "12.6".
                        val amount = DecimalFormat("0.#").format(info.amount)
                        val firstPart = "${amount} ${(info.currency?.code ?: "").getCurrencyName()}"
                        binding.itemAmount.text = SpannableString(firstPart).apply {
                            setSpan(StyleSpan(Typeface.BOLD), 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                        }

                        // A missing or unparseable validTo falls back to 0L, the epoch, so the
                        // days count below comes out negative and is clamped to zero.
                        val date = (info.validTo ?: "").parseDateTime()?.time ?: 0L
                        val validToFormatted = date.formatDateOnly()
                        val endDate = DateTime(date)
                        // Any other status, including null, shows the error title and gets no bold
                        // date and no days line.
                        val statusText = when (info.companyStatus) {
                            BillingStatus.ACTIVE -> getString(R.string.regular_period, validToFormatted)
                            BillingStatus.BLOCKED -> getString(R.string.stopped_period)
                            BillingStatus.TRIAL -> getString(R.string.trial_period, validToFormatted)
                            else -> getString(R.string.error_title)
                        }

                        val spannableStatus = SpannableStringBuilder(statusText).apply {
                            if (info.companyStatus == BillingStatus.ACTIVE || info.companyStatus == BillingStatus.TRIAL) {
                                // The span covers the last validToFormatted.length characters, so
                                // the active and trial strings must end with the date placeholder.
                                setSpan(StyleSpan(Typeface.BOLD), length - validToFormatted.length, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                            }
                        }

                        val daysLeft = if (info.companyStatus == BillingStatus.ACTIVE || info.companyStatus == BillingStatus.TRIAL) {
                            // daysBetween counts whole days from now to the end date, so 36 hours
                            // left gives 1 and a past date gives a negative number.
                            val days = Days.daysBetween(DateTime(), endDate).days
                            val safeDays = maxOf(days, 0)
                            // The plural form is chosen by the clamped count, and the same count
                            // is inserted into the text.
                            val quantityString = requireContext().resources.getQuantityString(R.plurals.days, safeDays, safeDays)
                            requireContext().resources.getString(R.string.title_days_left, quantityString)
                        } else ""
                        val spannableEnd = SpannableString(daysLeft).apply {

                            // For statuses without a days line, daysLeft is empty, so the status
                            // stays on one line.
                            if (!isBlank()) {
                                spannableStatus.append("\n$this")
                            }
                        }

                        binding.itemStatus.text = spannableStatus


                        val tarif = info.tariff

                        // With a null tariff, each safe call yields null and toString turns it
                        // into the text "null".
                        val tariff = getString(R.string.tariff_body, tarif?.total.toString(), (info.currency?.code ?: "").getCurrencyName(), tarif?.units.toString(), tarif?.length.toString())
                        binding.itemTariff.text = tariff

                        // Listeners are set again on every emission, each replacing the previous
                        // one.
                        binding.itemHistory.setOnDebouncedClickListener(500L) {
                            val intent = FragmentScreen(null, true, ScreenFactoryAdapterCreator(6))
                            viewModel.eventSender.navigate(intent, true)
                        }
                        binding.itemOffers.setOnDebouncedClickListener(500L) {
                            val intent = FragmentScreen(null, true, ScreenAdapterCreator(0))
                            viewModel.eventSender.navigate(intent, true)
                        }


                        // The progress indicator stays visible until the first non-null bill info
                        // is rendered.
                        binding.progress.isVisible = false
                    }

                }
            }
        }

        startPostponedEnterTransition()

        // POST_NOTIFICATIONS is a runtime permission only from API 33, so older versions skip the
        // request.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            val isNotificationEnabled = NotificationManagerCompat.from(requireContext()).areNotificationsEnabled()
            if (!isNotificationEnabled) {
                // Нужно попросить разрешение
                notificationPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
            }
        }

    }
}
