/*
 * Options type with no state; DEFAULT is one shared instance made when the class loads.
 */
package app.api.client;

import java.util.Arrays;

import com.google.android.gms.common.internal.Objects;

public final class NoOptions implements com.google.android.gms.common.api.Api.ApiOptions {
    public static final NoOptions DEFAULT;

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof NoOptions)) {
            return false;
        }
        ((NoOptions) obj).getClass();
        // Every compared value is null, so any two NoOptions are equal.
        return Objects.equal(null, null) && Objects.equal(null, null) && Objects.equal(null, null) && Objects.equal(null, null) && Objects.equal(null, null);
    }

    @Override
    public int hashCode() {
        // Every slot is a constant, so all instances share one hash code, which keeps hashCode
        // consistent with equals.
        Object[] objArr = new Object[9];
        objArr[0] = false;
        objArr[1] = false;
        objArr[2] = null;
        objArr[3] = false;
        objArr[4] = false;
        objArr[5] = null;
        objArr[6] = null;
        objArr[7] = null;
        objArr[8] = null;
        return Arrays.hashCode(objArr);
    }

    static {
        NoOptions noOptions;
        NoOptions noOptions2;
        noOptions = new NoOptions();
        noOptions2 = noOptions;
        DEFAULT = noOptions2;
    }
}
