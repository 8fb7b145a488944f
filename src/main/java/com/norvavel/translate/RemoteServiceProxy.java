/*
 * Binder client proxy. Requests are built with obtainRequestParcel, which writes the interface
 * token first, and are then sent by transactAndRead.
 */
package com.norvavel.translate;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class RemoteServiceProxy implements IInterface
{
	public final IBinder remote;

	public final String interfaceDescriptor;

	public RemoteServiceProxy(IBinder remote, String interfaceDescriptor)
	{
		this.remote = remote;
		this.interfaceDescriptor = interfaceDescriptor;
	}

	@Override
	public final IBinder asBinder()
	{
		return this.remote;
	}

	public final Parcel obtainRequestParcel()
	{
		Parcel parcel = Parcel.obtain();
		parcel.writeInterfaceToken(this.interfaceDescriptor);
		return parcel;
	}

	public final Parcel transactAndRead(Parcel requestParcel, int code)
			throws RemoteException
	{
		Parcel responseParcel = Parcel.obtain();
		try
		{
			// Flag 0 makes the call synchronous, and readException rethrows any exception the
			// remote side wrote into the reply.
			this.remote.transact(code, requestParcel, responseParcel, 0);
			responseParcel.readException();
		}
		catch (RuntimeException exception)
		{
			responseParcel.recycle();
			throw exception;
		}
		finally
		{
			// The request is always recycled here, and a successful reply belongs to the caller.
			requestParcel.recycle();
		}
		return responseParcel;
	}
}
