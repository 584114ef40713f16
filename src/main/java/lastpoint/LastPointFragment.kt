package lastpoint

/** The unit last-point sheet, under the name its item builders and click hooks use. */
typealias LastPointFragment = LastPointSheetFragment
