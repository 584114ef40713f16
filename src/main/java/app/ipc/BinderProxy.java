package app.ipc;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class BinderProxy implements IInterface {
    public final IBinder binder;
    public final String descriptor;

    public BinderProxy(IBinder binder, String desc) {
        this.binder = binder;
        descriptor = desc;
    }

    @Override
    public final IBinder asBinder() {
        return binder;
    }

    public final Parcel createInterfaceRequest() {
        Parcel data = Parcel.obtain();
        // The interface token goes first so the receiving stub's enforceInterface check can match
        // this descriptor.
        data.writeInterfaceToken(descriptor);
        return data;
    }

    /**
     * Always recycles data. On success the caller owns reply and must recycle it, and a runtime
     * or remote exception recycles reply before rethrowing.
     */
    public final Parcel transact(Parcel data, int code) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            binder.transact(code, data, reply, 0);
            reply.readException();
        } catch (RuntimeException | RemoteException e1) {
            reply.recycle();
            throw e1;
        } finally {
            data.recycle();
        }
        return reply;
    }
}
