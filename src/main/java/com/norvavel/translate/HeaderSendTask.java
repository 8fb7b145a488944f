/*
 * Runnable that sends a status code and a header map to a remote network listener, wrapped as a
 * ParcelableHeader.
 */
package com.norvavel.translate;

import android.os.RemoteException;

import anetwork.channel.aidl.ParcelableHeader;
import anetwork.channel.aidl.ParcelableNetworkListener;

import java.util.Map;

public final class HeaderSendTask implements Runnable {
	public final ParcelableNetworkListener remote;
	public final int statusCode;
	public final Map headers;

	public HeaderSendTask(ParcelableNetworkListener remote, int statusCode, Map headers) {
		this.remote = remote;
		this.statusCode = statusCode;
		this.headers = headers;
	}

	@Override
	public final void run() {
		try {
			// The status code goes both as the first argument and inside the ParcelableHeader. A
			// RemoteException from the remote side is swallowed.
			this.remote.onResponseCode(this.statusCode, new ParcelableHeader(this.statusCode, this.headers));
		} catch (RemoteException remoteException) {
		}

	}
}
