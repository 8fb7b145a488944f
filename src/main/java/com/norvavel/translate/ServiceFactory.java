/*
 * Acts either as a Supplier or as a RemoteCallback. get() reads both fields as Providers and
 * builds a ServiceWrapper from the supplied Context and ServiceOptions. invokeRemote fills a
 * pooled Parcel with the service's interface token, a DelegatingScope around the task's completion
 * source and the ServiceConfig held in serviceProvider, in that order, then sends it with
 * transaction code 6.
 */
package com.norvavel.translate;

import android.content.Context;
import android.os.Parcel;
import android.os.RemoteException;

public final class ServiceFactory implements Supplier, RemoteCallback {
    /**
     * Field types depend on the use: Providers for get(), a ServiceConfig in serviceProvider for
     * invokeRemote; a mismatch throws ClassCastException.
     */
    public Object contextProvider;
    public Object serviceProvider;

    public ServiceFactory(int i) {
        if (i == 3) {
            return;
        }
        this.contextProvider = null;
        this.serviceProvider = null;
    }

    public ServiceFactory(ProviderHolder providerHolder, Object obj) {
        this.contextProvider = providerHolder;
        this.serviceProvider = obj;
    }

    @Override
    public final void invokeRemote(RemoteHost.Endpoint endpoint, Object obj) throws RemoteException {
        ModuleInstallClient moduleInstallClient = (ModuleInstallClient) endpoint;
        DelegatingScope delegatingScope = new DelegatingScope((TaskCompletionSource) obj);
        ModuleInstallServiceProxy moduleInstallServiceProxy = (ModuleInstallServiceProxy) moduleInstallClient.getService();
        ServiceConfig serviceConfig = (ServiceConfig) this.serviceProvider;
        Parcel parcelObtain = Parcel.obtain();
        parcelObtain.writeInterfaceToken(moduleInstallServiceProxy.descriptor);
        ParcelWriter.writeParcelable(parcelObtain, delegatingScope);
        ParcelWriter.writeParcelable(parcelObtain, serviceConfig);
        moduleInstallServiceProxy.transact(parcelObtain, 6);
    }

    @Override
    public final Object get() {
        return new ServiceWrapper((Context) ((Provider) this.contextProvider).get(), (ServiceOptions) ((Provider) this.serviceProvider).get());
    }
}
