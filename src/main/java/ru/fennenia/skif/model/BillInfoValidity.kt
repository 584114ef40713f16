package ru.fennenia.skif.model

/**
 * Whether the company's billing can be shown: the bill info is there and carries a billing
 * status the app knows (active, trial or blocked). A status the server sends under another name
 * reads as null and makes the bill info invalid.
 */
fun BillInfo?.isBillInfoValid(): Boolean = this != null && companyStatus != null
