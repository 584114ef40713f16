/*
 * Zero-argument Kotlin function that builds a Coil disk cache for images in the image_cache
 * subfolder of the Application's cache directory; each invoke returns a new DiskCache.
 */
package app.di;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.io.File;

import ru.fennenia.skif.application.Application;

import coil.disk.DiskCache;

import kotlin.io.FilesKt;

public final class CacheClientProvider extends Lambda implements Function0 {
    public final Application application;

    @Override
    public final Object invoke() {
        DiskCache.Builder builder = new DiskCache.Builder();
        File cacheDir = this.application.getCacheDir();
        Intrinsics.checkNotNullExpressionValue(cacheDir, "cacheDir");
        File fileEnsureCacheDir = FilesKt.resolve(cacheDir, "image_cache");
        builder.directory(fileEnsureCacheDir);
        // Coil reads this as a fraction, so 0.02 caps the cache at 2 percent of the disk space it
        // measures.
        builder.maxSizePercent(0.02d);
        return builder.build();
    }

    public CacheClientProvider(Application application) {
        super(0);
        this.application = application;
    }
}
