package features.profile.data

import ru.fennenia.skif.model.GetTransactionsRequest

/** The request for at most [limit] transactions, skipping the first [offset] ones. */
fun GetTransactionsRequest(limit: Int, offset: Int): GetTransactionsRequest =
    GetTransactionsRequest(maxRows = limit, firstRow = offset)
