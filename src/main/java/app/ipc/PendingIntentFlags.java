package app.ipc;

import android.os.Build;

public final class PendingIntentFlags {
    public static final int mutableFlag;

    static {
        int sdk = Build.VERSION.SDK_INT;
        int flag = 33554432;
        // The flag is kept on SDK 31 and above. SDK 30 depends on the codename check, and anything
        // lower gets 0.
        if (sdk < 31) {
            if (sdk >= 30) {
                String codename = Build.VERSION.CODENAME;
                // On SDK 30 only a single-letter codename from S to Z keeps the flag
                if (codename.length() != 1 || codename.charAt(0) < 'S' || codename.charAt(0) > 'Z') {
                    flag = 0;
                }
            } else {
                flag = 0;
            }
        }
        mutableFlag = flag;
    }
}
