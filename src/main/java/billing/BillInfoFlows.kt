package billing

import kotlinx.coroutines.flow.Flow
import ru.fennenia.skif.model.BillInfo
import ru.fennenia.skif.model.User

/** The bill info of each user's active company, null when there is none. */
fun Flow<User>.billInfoUserFlow(): Flow<BillInfo?> = BillInfoFlow(this)
