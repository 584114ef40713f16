package app.ipc;

import android.os.Handler;
import android.os.Looper;

import va.x0_2;

/**
 * Both constructors only forward to Handler, so messages run on the given looper's thread.
 */
public class CallbackHandler extends Handler {

    public CallbackHandler(Looper looper, x0_2 cb) {
        super(looper, cb);
    }

    public CallbackHandler(Looper looper) {
        super(looper);
    }
}
