/*
 * Exposes a public IBinder field through the IInterface contract.
 */
package app.ipc;

import android.os.IBinder;

public final class BinderWrapper implements android.os.IInterface {

    public IBinder binder;

    @Override
    public final IBinder asBinder(){
        // Returns null until the binder field is assigned.
        return binder;
    }
}
