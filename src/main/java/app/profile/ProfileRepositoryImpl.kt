/*
 * Implements the session repository by combining remote API calls, a settings store that holds the
 * current user, a local database and a photo file holder. Profile and avatar updates call the API
 * first and write the returned user or photos into the settings store only on success, so
 * getUserFlow observers see only data the server accepted. Photo handling runs in two steps:
 * loadBitmap decodes, downscales and rotates the image, writes it to imageSaver.file and sets
 * captured, and updateUserPhoto then uploads that same file. Logout and clearCache both wipe every
 * local table, and clearCache then reloads data through mainRepository.
 */
package app.profile

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.net.Uri
import android.util.Log
import androidx.exifinterface.media.ExifInterface
import app.data.api.RemoteDataSource
import app.billing.UserSettingsManager
import com.google.gson.JsonObject
import app.maps.PhotoFile
import java.io.FileOutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext
import domain.MainRepository
import app.data.result.Result
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import ru.fennenia.skif.data.database.LocalAppDatabase
import ru.fennenia.skif.model.InviteRequest
import ru.fennenia.skif.model.TerminalState
import ru.fennenia.skif.model.User
import app.session.SessionRepository
import ru.fennenia.skif.model.UserPhotoData

/**
 * Holds no state of its own; the photo state in imageSaver is shared by loadBitmap,
 * updateUserPhoto, getShareUri and isPhotoCaptured.
 */
class ProfileRepositoryImpl(
    private val userSettingsManager: UserSettingsManager,
    private val remoteDataSource: RemoteDataSource,
    private val localAppDatabase: LocalAppDatabase,
    private val mainRepository: MainRepository,
    private val imageSaver: PhotoFile
) : SessionRepository {
    override fun getUserFlow() :Flow<User?> {
        return userSettingsManager.userFlow
    }

    override suspend fun updateProfile(params: Map<String, String>): Result<User> {
        val result = remoteDataSource.api.updateProfile(params)
        // The API result is returned unchanged, and on failure the stored user is left untouched.
        if(result is Result.Success){
            userSettingsManager.updateUserSettings(result.value)
        }
        return result
    }

    // Uploads the saved temp image as the "file" form part
    override suspend fun updateUserPhoto(): Result<List<UserPhotoData>> {
        // Sends whatever imageSaver.file currently holds; loadBitmap is what writes a resized,
        // upright JPEG there, so it must run before this call.
        val file = imageSaver.file
        val requestBody = file.asRequestBody("image/jpeg".toMediaTypeOrNull())
        val part = MultipartBody.Part.createFormData("file", file.name, requestBody)
        Log.d("fatal_error", "uploadAvatar: ${part.body.contentType()}")
        val result = remoteDataSource.api.uploadAvatar(part)
        if(result is Result.Success){
            // Only the photos field is replaced, and copy keeps every other stored setting.
            userSettingsManager.settingsStore.updateData {
                it.copy(photos = result.value)
            }
        }
        return result
    }

    override suspend fun fetchUser(): Result<User> {
        return remoteDataSource.getMe()
    }
    override suspend fun logout(): Result<Unit>{
        // Local state is cleared before the remote call, so it is gone even when
        // remoteDataSource.logout fails; that call's result is what the caller gets.
        userSettingsManager.updateUserPassword("")
        val user = userSettingsManager.userFlow.first()
        // Only shareLocation and phone are reset; other terminal fields survive logout. With no
        // stored user the default state is saved.
        val terminalState = user?.terminalState?.copy(shareLocation = false, phone = "") ?: TerminalState.default
        userSettingsManager.updateTerminalState(terminalState)
        withContext(Dispatchers.IO){
            localAppDatabase.clearAllTables()
        }
        return remoteDataSource.logout()
    }

    override suspend fun clearCache(){
        localAppDatabase.clearAllTables()
        // coroutineScope returns only after every coroutine that loadAll launches in it has
        // finished, and a failure in one cancels the rest and is rethrown.
        coroutineScope {
            mainRepository.loadAll(this)
        }
    }

    override suspend fun changeCompany(id: String): Result<Unit> {
        return mainRepository.changeCompany(id)
    }

    override suspend fun selectCompany(amount: Long): Result<JsonObject> {
        // The amount is sent as a string, so 500 becomes {"amount":"500"}.
        val json = JsonObject().apply { addProperty("amount", amount.toString()) }
        return remoteDataSource.api.selectCompany(json)
    }

    override suspend fun changeEmail(email: String, key: String): Result<Unit> {
        return remoteDataSource.api.changeEmail(InviteRequest(email, mapOf("key" to key)))
    }

    override fun loadBitmap(contentUri: Uri): Bitmap? {
        var bitmap: Bitmap? = null

        // Decodes at full size; the result is null when the stream cannot be opened or decoding
        // fails, and then nothing is written and captured stays as it was.
        bitmap = imageSaver.context.contentResolver.openInputStream(contentUri)?.use { BitmapFactory.decodeStream(it) }
        bitmap?.let { _bitmap ->

            var newHeight: Float = _bitmap.height.toFloat()
            var newWidth: Float = _bitmap.width.toFloat()

            Log.d("fatal_error", "saveTempImage: $newWidth $newHeight")

            // Scale down so that the longer side is at most 1280 px
            if (_bitmap.height > 1280 || _bitmap.width > 1280) {

                // The ratio is kept. For example, 4000 wide by 3000 high gives 1280 by 960, and a
                // 2000 by 2000 square takes the else branch and becomes 1280 by 1280. Smaller
                // images keep their size but are still copied by createScaledBitmap.
                if (_bitmap.height > _bitmap.width) {
                    newHeight = 1280.toFloat()
                    newWidth = (_bitmap.width.toFloat() / _bitmap.height * newHeight)
                } else {
                    newWidth = 1280.toFloat()
                    newHeight = (_bitmap.height.toFloat() / _bitmap.width * newWidth)
                }
            }

            Log.d("fatal_error", "saveTempImage: $newWidth $newHeight")

            val scaled = Bitmap.createScaledBitmap(_bitmap, newWidth.toInt(), newHeight.toInt(), true)
            bitmap = scaled

            // Rotation taken from the EXIF orientation of the source image
            val angle = imageSaver.context.contentResolver.openInputStream(contentUri)?.use {
                // A second stream is opened because decoding consumed the first one; NORMAL is
                // used when the stream cannot be opened or the tag is missing.
                ExifInterface(it).getAttributeInt(
                    ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_NORMAL
                )
            } ?: ExifInterface.ORIENTATION_NORMAL

            val matrix = Matrix()

            Log.d("fatal_error", "getFileRotationAngle: $angle")

            // Only the three plain rotations map to an angle, so mirrored or transposed
            // orientations fall back to 0 and get no flip.
            val angleInit = when (angle) {
                ExifInterface.ORIENTATION_ROTATE_180 -> {
                    180f
                }
                ExifInterface.ORIENTATION_ROTATE_90 -> {
                    90f
                }
                ExifInterface.ORIENTATION_ROTATE_270 -> {
                    270f
                }
                ExifInterface.ORIENTATION_NORMAL -> {
                    0f
                }
                else -> {
                    0f
                }
            }

            matrix.postRotate(angleInit)

            // For 90 or 270 degrees the width and height swap, so 1280 by 960 becomes 960 by 1280.
            bitmap = Bitmap.createBitmap(
                scaled,
                0,
                0,
                scaled.width,
                scaled.height,
                matrix,
                true
            )

            // Overwrites imageSaver.file at JPEG quality 20 once rotated, so the uploaded file is
            // upright; captured is set only after a decodable image was written.
            FileOutputStream(imageSaver.file).use {
                bitmap?.compress(Bitmap.CompressFormat.JPEG, 20, it)
            }
            imageSaver.captured = true
        }

        return bitmap
    }

    override fun getShareUri(): Uri {
        return imageSaver.uri
    }

    /**
     * Reports the flag that loadBitmap sets; nothing in this class resets it.
     */
    override fun isPhotoCaptured(): Boolean {
        return imageSaver.captured
    }
}
