/*
 * Helpers for formatting sizes, dates and coordinates, styling the toolbar search view, showing
 * toasts, converting dp and showing or hiding views. Most are independent extensions. The string,
 * toast and currency helpers read resources through Application.context, so that context must be
 * set before they run. Date helpers differ in time zone: formatDate uses UTC, while the others use
 * the device's default zone.
 */
@file:JvmName("UtilsKt")
package app.maps

import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.util.TypedValue
import android.view.Menu
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.res.ResourcesCompat
import kotlinx.coroutines.MainScope
import com.google.android.gms.maps.model.LatLng
import com.mplus.skif_ktz.BuildConfig
import com.mplus.skif_ktz.R
import java.text.DecimalFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import kotlinx.coroutines.launch
import ru.fennenia.skif.application.Application
import ru.fennenia.skif.application.activity.AppActivity

// Метод для форматирования размера файла
fun formatFileSize(context: Context, size: Long): String {
    // Two fixed decimals; the separator follows the default locale, and units step by 1024, e.g.
    // 1536 bytes gives 1.50 plus the kb string.
    val df = DecimalFormat("0.00")
    return when {
        // Zero is special-cased so it prints without decimals; a negative size falls into the next
        // branch and prints as negative kilobytes.
        size == 0L -> "0 ${context.getString(R.string.kb)}"
        // Anything below 1 MiB is shown in kilobytes, so 500 bytes reads as 0.49.
        size < 1024 * 1024 -> "${df.format(size / 1024.0)} ${context.getString(R.string.kb)}"
        size < 1024 * 1024 * 1024 -> "${df.format(size / (1024.0 * 1024))} ${context.getString(R.string.mb)}"
        // The last bound is a Long, so it cannot overflow Int; sizes of 1 TiB or more return an
        // empty string.
        size < 1024 * 1024 * 1024 * 1024L -> "${df.format(size / (1024.0 * 1024 * 1024))} ${context.getString(R.string.gb)}"
        else -> ""
    }
}

fun setupSearchView(
    toolbar: Toolbar,
    onQueryChanged: (String) -> Unit
) {
    // Throws if the toolbar menu lacks action_search or its action view is not a SearchView.
    val searchItem = toolbar.menu.findItem(R.id.action_search)
    val searchView = searchItem.actionView as SearchView

    val searchViewPlate = searchView.findViewById<View>(R.id.search_plate)
    // The non-null assertions throw if the SearchView layout has no plate or close button.
    searchViewPlate!!.setBackgroundColor(Color.TRANSPARENT)

    val closeButton = searchView.findViewById<ImageView>(R.id.search_close_btn)
    closeButton!!.setImageDrawable(
        ResourcesCompat.getDrawable(toolbar.resources, R.drawable.ic_clear, null)
    )

    searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
        // Returning false lets SearchView run its default submit handling; only typed changes
        // reach the callback.
        override fun onQueryTextSubmit(query: String?): Boolean = false

        override fun onQueryTextChange(newText: String?): Boolean {
            // A null query is passed on as "", so the callback never sees null.
            onQueryChanged(newText.orEmpty())
            return true
        }
    })
}

/**
 * The same styling as setupSearchView, but query events go to a FilterableQueryListener built
 * around the given adapter.
 */
fun setupFilterableSearch(menu: Menu, resources: Resources, filterable: FilterableAdapter<*>) {
    val searchItem = menu.findItem(R.id.action_search)
    val searchView = searchItem.actionView as SearchView

    val searchViewPlate = searchView.findViewById<View>(R.id.search_plate)
    searchViewPlate!!.setBackgroundColor(Color.TRANSPARENT)

    val closeButton = searchView.findViewById<ImageView>(R.id.search_close_btn)
    closeButton!!.setImageDrawable(
        ResourcesCompat.getDrawable(resources, R.drawable.ic_clear, null)
    )

    searchView.setOnQueryTextListener(FilterableQueryListener(filterable))
}

fun TextView.setCompoundDrawables(
    leftDrawable: Drawable? = null,
    rightDrawable: Drawable? = null
) {
    // The relative setter treats left as start and right as end, so the drawables swap sides in
    // right-to-left layouts.
    setCompoundDrawablesRelativeWithIntrinsicBounds(leftDrawable, null, rightDrawable, null)
}

fun Date.formatDate(pattern: String, ): String {
    val dateFormat = SimpleDateFormat(pattern, Locale.getDefault())
    // This formats in UTC, so the same Date can show a different day or hour than formatDateTime,
    // which uses the device zone.
    dateFormat.timeZone = TimeZone.getTimeZone("UTC")
    return dateFormat.format(this)
}

fun Date.formatDateTime(): String {
    val dateFormat = SimpleDateFormat("dd.MM.yyyy HH:mm", Locale.getDefault())
    dateFormat.timeZone = TimeZone.getDefault()
    return dateFormat.format(this)
}

fun String.parseDateTime(): Date? {
    // An empty string returns null without trying to parse.
    if(this == "") return null
    val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
    var date: Date? = null
    try {
        // This parses in the device's default time zone; text after a valid prefix is ignored, and
        // a parse failure is logged and gives null.
        date = dateFormat.parse(this)
    } catch (e: ParseException) {
        e.printStackTrace()
    }
    return date
}

fun Int.dpToPx(): Int {
    // System resources are used, so no Context is needed; toInt truncates, e.g. 10 dp at density
    // 2.75 gives 27.
    val displayMetrics = Resources.getSystem().displayMetrics
    return TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        this.toFloat(),
        displayMetrics
    ).toInt()
}

fun String?.getCurrencyName(): String {
    // Only "RUR" and "RUB" map to the localized ruble name; any other code, including null, yields
    // the literal "money".
    return if (this == "RUR" || this == "RUB") {
        getStringById(R.string.currency_rub)
    } else {
        "money"
    }
}

fun getStringById(strId: Int): String {
    return Application.context.getString(strId)
}

fun getStringWithArg(strId: Int, arg: String): String {
    return Application.context.getString(strId, arg)
}

fun View?.hideKeyboard() {
    if (this == null) return
    try {
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // If the input method manager has no active view, nothing is hidden.
        if (!imm.isActive)
            return
        imm.hideSoftInputFromWindow(this.windowToken, 0)
    } catch (ignored: Exception) {
        ignored.printStackTrace()
    }
}
fun hideViews(vararg views: View) {
    for (view in views) {
        view.visibility = View.GONE
    }
}

fun View.setOnDebouncedClickListener(intervalInMillis: Long, action: (View) -> Unit) {
    // This state lives in the closure, so each call gets its own throttle; canClick makes the
    // first click fire at once, whatever the start time.
    var canClick = true
    var lastClickTime = System.currentTimeMillis()

    setOnClickListener {
        val currentTime = System.currentTimeMillis()
        // After the first click, a click fires only when the interval has passed since the last
        // accepted one, e.g. with 1000 ms, clicks at 0, 400 and 1100 ms fire at 0 and 1100.
        if (canClick || currentTime - lastClickTime >= intervalInMillis) {
            lastClickTime = currentTime
            canClick = false
            action(it)
        }
    }
}

fun showToast(message: String) {
    // Posting through MainScope lets callers on any thread show the toast on the main thread; each
    // call makes a new scope.
    MainScope().launch {
        Toast.makeText(Application.context, message, Toast.LENGTH_LONG).show()
    }
}

fun showViews(vararg views: View) {
    for (view in views) {
        view.visibility = View.VISIBLE
    }
}

fun Context.startAppActivity() {
    val intent = Intent(this, AppActivity::class.java).apply {
        // Together these flags discard the current task and start AppActivity as the root of a new
        // one; NEW_TASK also allows launching from a non-Activity context.
        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
    }
    startActivity(intent)
}

fun String.parseLatLng(): LatLng? {
    val trimmedStr = this.trim().toString()
    val latStr = trimmedStr.substringBefore(',')
    // Both parts come from the first comma; with no comma, each holds the whole string, so lat and
    // lon would be equal.
    val lonStr = trimmedStr.substringAfter(',')

    val lat = latStr.toDouble()
    val lon = lonStr.toDouble()

    return LatLng(lat, lon)
}

fun Long.formatDateOnly(): String {
    val date = Date(this)
    val dateFormat = SimpleDateFormat("dd.MM.yyyy", Locale.getDefault())
    // The timestamp is read as epoch milliseconds and shown as a calendar day in the device's time
    // zone.
    dateFormat.timeZone = TimeZone.getDefault()
    return dateFormat.format(date)
}

fun Long.formatDate(): String = formatDateOnly() // the day of these epoch millis, as for formatDateOnly

fun Long.formatTimeOnly(): String {
    val date = Date(this)
    // The 24-hour clock with seconds, in the device zone.
    val timeFormat = SimpleDateFormat("HH:mm:ss", Locale.getDefault())
    timeFormat.timeZone = TimeZone.getDefault()
    return timeFormat.format(date)
}

fun showDebugToast(message: String) {
    MainScope().launch {
        // The debug check runs inside the coroutine, and showToast then launches a second one;
        // release builds show nothing.
        if (BuildConfig.DEBUG) {
            showToast(message)
        }
    }
}
