package common

import collections.view.FilterableList

/** A FilterableList holding [elements] in the given order. */
fun <E> filterableListOf(vararg elements: E): FilterableList<E> = ListFilterableList(elements.toList())
