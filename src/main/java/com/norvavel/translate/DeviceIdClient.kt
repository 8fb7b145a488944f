package com.norvavel.translate

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.IBinder
import android.os.Parcel

/**
 * Client of the ZUI device id service (com.zui.deviceidservice): binds the service and tells
 * [listener] once it is connected; MultiCallback reads the id and unbinds.
 */
class DeviceIdClient(val context: Context, private val listener: OnConnectedListener) {

    fun interface OnConnectedListener {
        fun onConnected(client: DeviceIdClient)
    }

    var service: IDeviceIdService? = null

    val serviceConnection: ServiceConnection = object : ServiceConnection {
        override fun onServiceConnected(name: ComponentName?, binder: IBinder?) {
            service = binder?.let { IDeviceIdService.DeviceIdStub.DeviceIdProxy(it) }
            listener.onConnected(this@DeviceIdClient)
        }

        override fun onServiceDisconnected(name: ComponentName?) {
            service = null
        }
    }

    /** Binds the service; false when the device has none. */
    fun connect(): Boolean {
        val intent = Intent().setClassName("com.zui.deviceidservice", "com.zui.deviceidservice.DeviceidService")
        return context.bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE)
    }
}

/** Gets one device id (null when there is none). */
fun interface DeviceIdListener {
    fun onDeviceId(id: String?)
}

/** Asks the service whether it gives ids (the interface's third call, isSupport). */
fun IDeviceIdService.isSupported(): Boolean {
    val data = Parcel.obtain()
    val reply = Parcel.obtain()
    try {
        data.writeInterfaceToken("com.zui.deviceidservice.IDeviceidInterface")
        asBinder().transact(IBinder.FIRST_CALL_TRANSACTION + 2, data, reply, 0)
        reply.readException()
        return reply.readInt() != 0
    } finally {
        reply.recycle()
        data.recycle()
    }
}
