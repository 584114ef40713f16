package jobs

import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.Job

/**
 * Running jobs by key, so a service can replace or stop each of its collectors by name. Putting a
 * job under a key that already holds one cancels the old job.
 */
class UpdateUnitsCallable {
    val map: MutableMap<String, Job> = ConcurrentHashMap()

    fun putJob(key: String, job: Job) {
        map.put(key, job)?.takeIf { it !== job }?.cancel()
    }

    fun removeJob(key: String) {
        map.remove(key)?.cancel()
    }
}
