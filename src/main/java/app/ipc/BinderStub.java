/*
 * Attaches itself as the local interface under the given descriptor, so a same-process
 * queryLocalInterface with that descriptor returns this stub. Every incoming transaction is routed
 * by variant, though both variants take the same path. Codes above LAST_CALL_TRANSACTION go first
 * to Binder's own handling. Lower codes must carry the interface token. Anything not already
 * handled ends in dispatchTransaction.
 */
package app.ipc;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class BinderStub extends Binder implements IInterface {
    public final int variant;

    public BinderStub(String desc, int variant) {
        super();
        this.variant = variant;
        // Both branches attach the same descriptor, so the variant only changes behavior later, in
        // dispatchTransaction.
        switch (variant) {
            case 1:
                this.attachInterface(this, desc);
                break;
            case 0:
            default:
                this.attachInterface(this, desc);
        }
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }

    @Override
    public final boolean onTransact(int code, Parcel data,
            Parcel reply, int flags) throws RemoteException {
        switch (variant) {
            case 0: {
                // System codes such as ping or interface queries are answered by Binder itself; if
                // it declines, the code falls through to dispatchTransaction without a token
                // check.
                if (code > IBinder.LAST_CALL_TRANSACTION) {
                    if (super.onTransact(code, data, reply, flags)) {
                        return true;
                    }
                } else {
                    // enforceInterface throws SecurityException when the caller's token differs
                    // from this stub's descriptor, so mismatched calls never reach dispatch.
                    data.enforceInterface(getInterfaceDescriptor());
                }
                return dispatchTransaction(code, data, reply, flags);
            }
            default: {
                if (code > IBinder.LAST_CALL_TRANSACTION) {
                    if (super.onTransact(code, data, reply, flags)) {
                        return true;
                    }
                } else {
                    data.enforceInterface(getInterfaceDescriptor());
                }
                return dispatchTransaction(code, data, reply, flags);
            }
        }
    }

    public boolean dispatchTransaction(int code, Parcel data,
            Parcel reply, int flags) {
        switch (variant) {
            // Returning false tells Binder the code was not handled.
            case 0:
                return false;
            default:
                dispatchFallback(code, data, reply, flags);
                throw null;
        }
    }

    private void dispatchFallback(int code, Parcel data,
            Parcel reply, int flags) {
        throw null;
    }
}
