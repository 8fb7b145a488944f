/*
 * Dispatches connection messages for a ServiceClient on the client's looper. Each message carries
 * a generation in arg1, and messages from an older generation are dropped; subscription codes 1, 2
 * and 7 are unbound and detached first. Codes 1, 4, 5 and 7 are released unless the client is
 * connecting, and code 2 is released unless it is connected. Codes 3, 4 and 5 report a
 * ConnectionResult to the client's failure handler. Code 6 sets state 5 and tells the callbacks,
 * and subscription codes bind their payload and then detach.
 */
package com.norvavel.translate;

import android.app.PendingIntent;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import com.google.android.gms.common.ConnectionResult;

public final class ClientHandler extends LooperHandler {
	public final ServiceClient client;

	public ClientHandler(ServiceClient client, Looper looper) {
		super(looper);
		this.client = client;
	}

	@Override // android.os.Handler
	public final void handleMessage(Message msg) {
		boolean matched;
		// Messages of an outdated connection generation are only released
		if (this.client.generation.get() != msg.arg1) {
			// A stale subscription still gets onUnbind and detach, so whatever it holds is
			// released rather than left attached.
			matched = msg.what == 2 || msg.what == 1 || msg.what == 7;
			if (matched) {
				Subscription subscription = (Subscription) msg.obj;
				subscription.onUnbind();
				subscription.detach();
				return;
			}
			return;
		}
		if ((msg.what == 1 || msg.what == 7 || msg.what == 4 || msg.what == 5) && !this.client.isConnecting()) {
			Subscription subscription = (Subscription) msg.obj;
			subscription.onUnbind();
			subscription.detach();
			return;
		}
		PendingIntent pendingIntent = null;
		if (msg.what == 4) {
			// arg2 holds the status code, and the result is stored on the client so that a later
			// code 5 message can report the same result.
			this.client.connectionResult = new ConnectionResult(msg.arg2);
			ServiceClient serviceClient = this.client;
			matched = false;
			if (!serviceClient.skipClassCheck && !TextUtils.isEmpty(serviceClient.getServiceName()) && !TextUtils.isEmpty(null)) {
				try {
					Class.forName(serviceClient.getServiceName());
					matched = true;
				} catch (ClassNotFoundException ignored) {
				}
			}
			if (matched && !this.client.skipClassCheck) {
				this.client.setState(null, 3);
				return;
			}
			ConnectionResult result = this.client.connectionResult;
			// A ConnectionResult built from code 8 stands in when no result was stored, so the
			// failure handler never receives null.
			if (result == null) {
				result = new ConnectionResult(8);
			}
			this.client.failureHandler.onFailure(result);
			this.client.getClass();
			System.currentTimeMillis();
			return;
		}
		if (msg.what == 5) {
			ConnectionResult result = this.client.connectionResult;
			if (result == null) {
				result = new ConnectionResult(8);
			}
			this.client.failureHandler.onFailure(result);
			this.client.getClass();
			System.currentTimeMillis();
			return;
		}
		if (msg.what == 3) {
			Object obj = msg.obj;
			// Only a PendingIntent in obj becomes the resolution; any other object leaves it null
			// and yields a result with just the arg2 code.
			if (obj instanceof PendingIntent) {
				pendingIntent = (PendingIntent) obj;
			}
			ConnectionResult result = new ConnectionResult(msg.arg2, pendingIntent);
			this.client.failureHandler.onFailure(result);
			this.client.getClass();
			System.currentTimeMillis();
			return;
		}
		if (msg.what == 6) {
			// State 5 is set before the callbacks run, so they see the new state; arg2 is passed
			// on as the suspension cause.
			this.client.setState(null, 5);
			ServiceClient.ClientCallbacks clientCallbacks = this.client.callbacks;
			if (clientCallbacks != null) {
				((ConnectionCallbacksWrapper) clientCallbacks).delegate.onConnectionSuspended(msg.arg2);
			}
			this.client.getClass();
			System.currentTimeMillis();
			ServiceClient.sendState(this.client, 5, 1, null);
			return;
		}
		if (msg.what == 2 && !this.client.isConnected()) {
			Subscription subscription = (Subscription) msg.obj;
			subscription.onUnbind();
			subscription.detach();
			return;
		}
		matched = msg.what == 2 || msg.what == 1 || msg.what == 7;
		if (matched) {
			Subscription subscription = (Subscription) msg.obj;
			Object payload;
			// The payload is read under the subscription's lock, and onBind then runs outside that
			// lock. A null payload skips binding, but the subscription is still marked active and
			// detached.
			synchronized (subscription) {
				payload = subscription.payload;
				if (subscription.active) {
					subscription.toString();
				}
			}
			if (payload != null) {
				try {
					subscription.onBind();
				} catch (RuntimeException e) {
					throw e;
				}
			}
			synchronized (subscription) {
				subscription.active = true;
			}
			subscription.detach();
			return;
		}
		// Any other what value is logged through Log.wtf together with a fresh exception for its
		// stack trace.
		Log.wtf("GmsClient", "Don't know how to handle message: " + msg.what, new Exception());
	}
}
