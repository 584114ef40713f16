package ru.fennenia.skif.core.map

import tablefocus.TableFocus

/** What the map should show for the focused table row: a marker position or a track's bounds. */
typealias MapFocus = TableFocus
