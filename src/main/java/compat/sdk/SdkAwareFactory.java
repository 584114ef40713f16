/*
 * Picks the random-number source by Android SDK level. A nested holder reads Build.VERSION.SDK_INT
 * once, by reflection, in its static initializer. defaultPlatformRandom uses that cached value and
 * returns the fallback source for known levels below 24, and the platform thread-local source
 * otherwise, including when the level is unknown.
 */
package compat.sdk;

import kotlin.internal.PlatformImplementations;
import kotlin.random.jdk8.PlatformThreadLocalRandom;
import kotlin.random.FallbackThreadLocalRandom;
import kotlin.random.Random;

public class SdkAwareFactory extends PlatformImplementations {
    @Override
    public final Random defaultPlatformRandom() {
        Integer num = SdkVersion.sdkInt;
        // Known SDK levels below 24 use the fallback source
        boolean useFallback = num != null && num < 24;
        return useFallback ? (Random) new FallbackThreadLocalRandom() : (Random) new PlatformThreadLocalRandom();
    }

    public final static class SdkVersion {
        public static final Integer sdkInt;

        static {
            Integer num;
            int lowerBound = 0;
            try {
                // Reflection avoids a compile-time link to android.os.Build, and any Throwable
                // from the lookup is caught below.
                Object obj = Class.forName("android.os.Build$VERSION").getField("SDK_INT").get(null);
                num = obj instanceof Integer ? (Integer) obj : null;
            } catch (Throwable ignored) {
                num = null;
            }
            Integer result = null;
            // Only positive readings are kept, so zero, a negative value, a non-Integer or a
            // failed lookup leaves sdkInt null, which selects the platform source.
            if (num != null && num > lowerBound) {
                result = num;
            }
            sdkInt = result;
        }
    }
}
