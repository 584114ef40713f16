package ru.fennenia.skif.model

/**
 * Subclasses must supply a mutable, non-null id and name.
 */
abstract class RecyclerItem {
    abstract var id : String
    abstract var name : String
}
