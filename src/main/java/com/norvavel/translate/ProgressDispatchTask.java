/*
 * Delivers one received chunk of a network response to a remote sink. Outside stream mode, the
 * chunk is wrapped in a DefaultProgressEvent with its index and total size and sent directly. In
 * stream mode, chunks are appended to a ProgressInputStream kept on the handler, which is created
 * by the first chunk and handed to the sink once.
 */
package com.norvavel.translate;

import android.os.RemoteException;

import anet.channel.bytes.ByteArray;

import anetwork.channel.aidl.DefaultProgressEvent;

public final class ProgressDispatchTask implements Runnable {
    public final NetworkCallbackHandler handler;
    public final int index;
    public final ByteArray byteArray;
    public final int totalSize;
    public final RemoteHeaderSink sink;

    public ProgressDispatchTask(NetworkCallbackHandler handler, int i, ByteArray byteArray, int i2, RemoteHeaderSink sink) {
        this.handler = handler;
        this.index = i;
        this.byteArray = byteArray;
        this.totalSize = i2;
        this.sink = sink;
    }

    @Override
    public final void run() {
        NetworkCallbackHandler handler = this.handler;
        RemoteHeaderSink sink = this.sink;
        int totalSize = this.totalSize;
        ByteArray byteArray = this.byteArray;
        if (!handler.useInputStream) {
            int dataLength = byteArray.getDataLength();
            // The buffer goes out with its data length, so the receiver knows how many bytes are
            // valid.
            byte[] buffer = byteArray.getBuffer();
            DefaultProgressEvent event = new DefaultProgressEvent(this.index, buffer, dataLength, totalSize);
            try {
                // A RemoteException from the sink is dropped, and the chunk is simply not
                // delivered.
                sink.onDataReceived(event);
            } catch (RemoteException e) {
            }
        } else {
            try {
                ProgressInputStream stream = handler.inputStream;
                // The first chunk creates the stream, sets its content length and read timeout
                // from the config, and writes the chunk. Only then is the stream passed to the
                // sink; later chunks just write.
                if (stream == null) {
                    handler.inputStream = new ProgressInputStream();
                    ProgressInputStream created = handler.inputStream;
                    RequestConfig config = handler.config;
                    created.contentLength = totalSize;
                    String requestId = config.requestId;
                    created.readTimeout = config.readTimeout;
                    created.write(byteArray);
                    sink.onInputStreamGet(handler.inputStream);
                } else {
                    stream.write(byteArray);
                }
            } catch (Exception e) {
                // On any failure, writeEnd is called on the handler's stream if one exists. A
                // RemoteException from that call is ignored.
                ProgressInputStream stream = handler.inputStream;
                if (stream != null) {
                    try {
                        stream.writeEnd();
                    } catch (RemoteException e2) {
                    }
                }
            }
        }
    }
}
