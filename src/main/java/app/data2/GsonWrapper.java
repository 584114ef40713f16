/*
 * Holds a single non-null Gson instance for shared use; a null Gson is rejected at construction.
 */
package app.data2;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.Gson;

public final class GsonWrapper {
    public final Gson gson;

    public GsonWrapper(Gson gson) {
        Intrinsics.checkNotNullParameter(gson, "gson");
        this.gson = gson;
    }
}
