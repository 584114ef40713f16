package app.commands

import android.view.View
import androidx.appcompat.widget.Toolbar
import com.github.terrakok.cicerone.Screen
import navigation2.DetailsNavigator
import app.maps.setOnDebouncedClickListener as setOnIntervalClickListener
import app.maps.setupSearchView as setupToolbarSearch

// The commands screen's calls, in the form it makes them.

/** [action] runs for a click only when at least [delayInMillis] have passed since the last accepted one. */
fun View.setOnDebouncedClickListener(delayInMillis: Long, action: (View) -> Unit) =
    setOnIntervalClickListener(delayInMillis, action)

/** Wires the search item of this toolbar's menu to [onQueryChanged]. */
fun Toolbar.setupSearchView(onQueryChanged: (String) -> Unit) = setupToolbarSearch(this, onQueryChanged)

/** Opens [screen], replacing what is open when [clearContainer]. */
fun DetailsNavigator.navigateTo(screen: Screen, clearContainer: Boolean) = navigate(screen, clearContainer)
