/*
 * Orders jobs newest first by jobDate, casting each item to DownloadingJob.
 */
package app.downloads

class JobDateComparator<T>: Comparator<T> {
    override fun compare(o1: T, o2: T): Int {
        return (o2 as DownloadingJob).jobDate.compareTo((o1 as DownloadingJob).jobDate)
    }
}
