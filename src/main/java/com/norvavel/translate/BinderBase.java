/*
 * A Binder that also serves as its own IInterface, so asBinder hands back this very object.
 */
package com.norvavel.translate;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

@SuppressWarnings("NullableProblems")
public class BinderBase extends Binder implements IInterface {

    @Override
    public IBinder asBinder() {
        return this;
    }

}
