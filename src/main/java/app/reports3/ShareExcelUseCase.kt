/*
 * Downloads a report as PDF, Word or Excel and writes the response body to a file in the app's
 * external files directory, named after the Content-Disposition header. doExecute wraps run and
 * turns its null result into an IOException. run returns null when the response is not a Success,
 * when the header is missing, when the name would resolve outside that directory, or when reading
 * or writing throws an IOException.
 */
package app.reports3

import android.content.Context
import app.data.api.RemoteDataSource
import app.data.result.Result
import app.usecase.BaseSuspendUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import logcat.logcat
import ru.fennenia.skif.model.ReportRequest
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream

class ShareExcelUseCase(
    private val context: Context,
    private val remoteDataSource: RemoteDataSource
) : BaseSuspendUseCase<ShareExcelUseCase.Param, File>() {
    data class Param(val request: ReportRequest, val isPdf: Boolean, val isWord: Boolean)

    /** The downloaded file; fails with IOException when the download or the write failed. */
    override suspend fun doExecute(param: Param): File =
        run(param) ?: throw IOException("report file was not downloaded")

    suspend fun run(param: Param): File? {
        /**
         * isPdf is checked first, so when both flags are true the PDF report is requested; with
         * neither flag set, Excel is used.
         */
        val response = when {
            param.isPdf -> remoteDataSource.api.getPdfReport(param.request)
            param.isWord -> remoteDataSource.api.getWordReport(param.request)
            else -> remoteDataSource.api.getExcelReport(param.request)
        }
        if (response is Result.Success) {
            // The target file name is taken from the Content-Disposition header
            val header = response.headers["Content-Disposition"] ?: return null
            // For "attachment; filename=report.xlsx" this gives "report.xlsx". Without
            // "filename=", the whole header is used. Quotes are kept, so filename="a.xlsx" yields
            // "a.xlsx" with its quotes.
            val filename = header.substringAfter("filename=", header).trim()

            return withContext(Dispatchers.IO) {
                val file = File("${context.getExternalFilesDir(null)}${File.separator}$filename")

                var inputStream: InputStream? = null
                var outputStream: FileOutputStream? = null

                try {
                    val fileReader = ByteArray(4096)

                    val baseDir = File("${context.getExternalFilesDir(null)}").canonicalFile
                    // A name such as "../x" canonicalises outside the base directory and is
                    // rejected. Requiring a separator after the base path also rejects the base
                    // itself and sibling directories whose names start with the same text.
                    if (!file.canonicalPath.startsWith(baseDir.path + File.separator)) {
                        logcat { "Rejected file name: $filename" }
                        return@withContext null
                    }

                    inputStream = response.value.source().inputStream()
                    outputStream = FileOutputStream(file)

                    // Copies in chunks of 4096 bytes until read returns -1 at the end of the body.
                    while (true) {
                        val read = inputStream.read(fileReader)
                        if (read == -1) break

                        outputStream.write(fileReader, 0, read)
                    }

                    outputStream.flush()

                    return@withContext file
                } catch (e: IOException) {
                    logcat { e.message.toString() }
                    return@withContext null
                } finally {
                    inputStream?.close()
                    outputStream?.close()
                }
            }
        }
        return null
    }
}
