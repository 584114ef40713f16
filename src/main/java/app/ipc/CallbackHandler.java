/*
 * A Handler bound to a given Looper, optionally passing messages through a Callback first.
 */
package app.ipc;

import android.os.Handler;
import android.os.Looper;

public class CallbackHandler extends Handler {

    public CallbackHandler(Looper looper, Handler.Callback cb) {
        super(looper, cb);
    }

    public CallbackHandler(Looper looper) {
        super(looper);
    }
}
