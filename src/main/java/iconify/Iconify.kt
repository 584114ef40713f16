package iconify

import coil.ImageLoader
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.transformLatest
import ru.fennenia.skif.model.Notification
import ru.fennenia.skif.model.SkifUnit

/**
 * Each unit list is passed on twice: first as it is, then with the unit icons loaded. A newer
 * list cancels the icon loading of the previous one.
 */
fun Flow<List<SkifUnit>>.iconifyUnits(imageLoader: ImageLoader): Flow<List<SkifUnit>> =
    transformLatest { list -> IconifyUnitsFlatMap(imageLoader)(this, list) }

/**
 * Each notification list is passed on twice: first as it is, then with the icons loaded. A newer
 * list cancels the icon loading of the previous one.
 */
fun Flow<List<Notification>>.iconifyNotifications(imageLoader: ImageLoader): Flow<List<Notification>> =
    transformLatest { list -> IconifyNotificationsFlatMap(imageLoader)(this, list) }
