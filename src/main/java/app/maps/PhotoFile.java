/*
 * Creates an empty JPEG file in the app's external pictures folder and a FileProvider content URI
 * for it, so the file can be handed to another component by URI.
 */
package app.maps;

import android.content.Context;
import android.net.Uri;
import android.os.Environment;

import androidx.core.content.FileProvider;

import app.data.api.RemoteDataSource;

import com.mplus.skif_ktz.R;

import java.io.File;

import kotlin.jvm.internal.Intrinsics;

public final class PhotoFile {
    public boolean isPhoto;
    public final Context context;
    public final File file;
    public final Uri uri;

    public PhotoFile(Context context, RemoteDataSource remoteDataSource) {
        try {
            this.context = context;
            File externalFilesDir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
            if (externalFilesDir == null) {
                externalFilesDir = new File("");
            }
            // createTempFile inserts a unique part between prefix and suffix, so each instance
            // gets a new file.
            File createTempFile = File.createTempFile("1312", ".jpg", externalFilesDir);
            Intrinsics.checkNotNullExpressionValue(createTempFile, "createTempFile(\n        …/* directory */\n        )");
            this.file = createTempFile;
            // The authority comes from the file_provider_name resource; getUriForFile throws
            // IllegalArgumentException when the file lies outside the provider's configured paths.
            Uri b = FileProvider.getUriForFile(context, context.getResources().getString(R.string.file_provider_name), this.file);
            Intrinsics.checkNotNullExpressionValue(b, "getUriForFile(\n         …mpImageFile\n            )");
            this.uri = b;
        } catch (Throwable throwable) {
            // Any failure, such as an IOException, propagates unchanged to the caller.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
