package app.di;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.io.File;

import ru.fennenia.skif.application.Application;

import uk.CacheConfig;

import y5.HttpCache;

import yg.FileUtils;

/**
 * Builds a cache under the application's cache directory each time it is invoked.
 */
public final class CacheClientProvider extends Lambda implements Function0 {
    public final Application application;

    @Override
    public final Object invoke() {
        HttpCache.Builder builder = new HttpCache.Builder();
        File cacheDir = this.application.getCacheDir();
        // Throws if getCacheDir returns null, before any cache is configured.
        Intrinsics.checkNotNullExpressionValue(cacheDir, "cacheDir");
        File fileEnsureCacheDir = FileUtils.ensureCacheDir(cacheDir);
        String str= CacheConfig.NAME;
        builder.cache = uk.CacheConfig.Factory.create(fileEnsureCacheDir);
        // Given as a fraction: 0.02 means 2 percent.
        builder.diskPercent = 0.02d;
        return builder.build();
    }

    public CacheClientProvider(Application application) {
        super(0);
        this.application = application;
    }
}
