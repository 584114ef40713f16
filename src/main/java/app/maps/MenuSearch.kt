package app.maps

import android.content.res.Resources
import android.view.Menu

/** Sets up this menu's search item to filter [filterable] as the user types (see setupFilterableSearch). */
fun Menu.setupFilterableSearch(resources: Resources, filterable: FilterableAdapter<*>) =
    setupFilterableSearch(this, resources, filterable)
