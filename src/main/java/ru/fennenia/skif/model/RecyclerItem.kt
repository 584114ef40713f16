package ru.fennenia.skif.model

/**
 * Subclasses must supply a mutable, non-null id and a mutable name, which may be null.
 */
abstract class RecyclerItem {
    abstract var id : String
    abstract var name : String?
}
