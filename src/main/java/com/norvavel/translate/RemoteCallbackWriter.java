/*
 * Sends one request to a Play services client's service. invokeRemote wraps the result source in a
 * TaskCompletionCallback, writes the service descriptor token, that callback, the request and a
 * null callback into a Parcel, and transacts with code 2. The two-argument constructor stores an
 * AppCacheHolder and an ApiFeatureRequest; the no-argument one puts a ConcurrentHashMap and a
 * ReferenceQueue in the same two fields.
 */
package com.norvavel.translate;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.moduleinstall.internal.ApiFeatureRequest;

import java.lang.ref.ReferenceQueue;
import java.util.concurrent.ConcurrentHashMap;

public final class RemoteCallbackWriter implements RemoteCallback2 {
    public final Object cache;
    /**
     * Holds the ApiFeatureRequest in the two-argument form but a ReferenceQueue in the no-argument
     * form.
     */
    public final Object referenceQueue;

    public RemoteCallbackWriter(AppCacheHolder cache, ApiFeatureRequest referenceQueue) {
        this.cache = cache;
        this.referenceQueue = referenceQueue;
    }

    @Override
    public final void invokeRemote(Api.AnyClient client , Object localObject) throws RemoteException {
        // The client must be a ModuleInstallClient2 whose service is a ModuleInstallServiceProxy,
        // or these casts throw.
        BaseRemoteClient curClient = (ModuleInstallClient2) client;
        TaskResultSource resultSource = (TaskResultSource) localObject;
        // The completion callback sent to the service is what finally reports back to
        // resultSource.
        TaskCompletionCallback taskCallback = new TaskCompletionCallback(resultSource);
        BaseBinderProxy delegate = (ModuleInstallServiceProxy) curClient.getService();
        // This cast succeeds only for instances built with the two-argument constructor.
        ApiFeatureRequest request = (ApiFeatureRequest) referenceQueue;
        Parcel obtain = Parcel.obtain();
        // The write order of token, callback, request and trailing null callback must match the
        // order in which the service reads them.
        obtain.writeInterfaceToken(delegate.descriptor);
        ParcelHelper.writeCallback(obtain, taskCallback);
        ParcelHelper.writeParcelable(obtain, request);
        ParcelHelper.writeCallback(obtain, null);
        delegate.transact(obtain, 2);
    }

    @Override
    public final String toString() {
        return super.toString();
    }

    public RemoteCallbackWriter() {
        // Initial capacity 16, load factor 0.75 and concurrency level 10.
        cache = new ConcurrentHashMap<Object, Object>(16, 0.75f, 10);
        referenceQueue = new ReferenceQueue<Object>();
    }
}
