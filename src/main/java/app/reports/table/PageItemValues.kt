package app.reports.table

/** The page number this item stands for. */
val TelraDorDialogFragment.PageItem.value: Int
    get() = index
