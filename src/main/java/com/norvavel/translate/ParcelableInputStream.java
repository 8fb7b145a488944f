/*
 * Serves a byte stream over Binder. The stub maps transaction codes 1 to 7 onto operations of the
 * BlockingByteStream it is part of: available, close, read one byte, read into a range, read into
 * a whole array, skip, and buffer count. Stream state is a list of ByteArray buffers, with
 * readIndex pointing into the list and readOffset into the current buffer; the shown cases change
 * that state only while holding the stream's ReentrantLock. Remote callers use
 * ParcelableInputStreamProxy, which only holds the remote IBinder.
 */
package com.norvavel.translate;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import anet.channel.bytes.ByteArray;

import java.util.ListIterator;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.ReentrantLock;

public interface ParcelableInputStream extends IInterface {
    abstract class ParcelableInputStreamStub extends Binder implements ParcelableInputStream {
        public ParcelableInputStreamStub() {
            // attachInterface registers this object under the descriptor, so queryLocalInterface
            // in the same process returns it directly instead of a proxy.
            attachInterface(this, "anetwork.channel.aidl.ParcelableInputStream");
        }

        @Override // android.os.Binder
        public final boolean onTransact(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
            int available;
            int read;
            // Binder's interface transaction only asks for the descriptor string, so it is
            // answered before any stream state is touched.
            if (i == 1598968902) {
                parcel2.writeString("anetwork.channel.aidl.ParcelableInputStream");
                return true;
            }
            byte[] bArr = null;
            switch (i) {
                case 1:
                    parcel.enforceInterface("anetwork.channel.aidl.ParcelableInputStream");
                    // Every case casts this to BlockingByteStream, so the concrete object must be
                    // of that class or the call fails with ClassCastException.
                    BlockingByteStream blockingByteStream = (BlockingByteStream) this;
                    if (blockingByteStream.closed.get()) {
                        throw new RuntimeException("Stream is closed");
                    }
                    ReentrantLock reentrantLock = blockingByteStream.lock;
                    reentrantLock.lock();
                    try {
                        // The available count is the sum of the data lengths of all buffers from
                        // readIndex onward, minus what has already been read from the current one.
                        // For buffers of 10 and 5 bytes with readOffset 3 that gives 15 - 3 = 12;
                        // it is 0 once readIndex reaches the end of the list.
                        if (blockingByteStream.readIndex == blockingByteStream.buffers.size()) {
                            available = 0;
                        } else {
                            ListIterator<ByteArray> listIterator = blockingByteStream.buffers.listIterator(blockingByteStream.readIndex);
                            int i3 = 0;
                            while (listIterator.hasNext()) {
                                i3 += listIterator.next().getDataLength();
                            }
                            available = i3 - blockingByteStream.readOffset;
                        }
                    } finally {
                        reentrantLock.unlock();
                    }
                    parcel2.writeNoException();
                    parcel2.writeInt(available);
                    return true;
                case 2:
                    parcel.enforceInterface("anetwork.channel.aidl.ParcelableInputStream");
                    ((BlockingByteStream) this).close();
                    parcel2.writeNoException();
                    return true;
                case 3:
                    parcel.enforceInterface("anetwork.channel.aidl.ParcelableInputStream");
                    BlockingByteStream blockingByteStream2 = (BlockingByteStream) this;
                    if (blockingByteStream2.closed.get()) {
                        throw new RuntimeException("Stream is closed");
                    }
                    ReentrantLock reentrantLock2 = blockingByteStream2.lock;
                    reentrantLock2.lock();
                    try {
                        while (true) {
                            // When every buffer has been consumed, the read waits on notEmpty for
                            // up to readTimeoutMillis; a timeout closes the stream and fails the
                            // call.
                            if (blockingByteStream2.readIndex == blockingByteStream2.buffers.size() && !blockingByteStream2.notEmpty.await(blockingByteStream2.readTimeoutMillis, TimeUnit.MILLISECONDS)) {
                                blockingByteStream2.close();
                                throw new RuntimeException("await timeout.");
                            }
                            ByteArray byteArray = blockingByteStream2.buffers.get(blockingByteStream2.readIndex);
                            // The shared empty buffer marks the end of the stream; the read
                            // returns -1 without advancing, so later reads also see the end.
                            if (byteArray == BlockingByteStream.empty) {
                                read = -1;
                                break;
                            }
                            if (blockingByteStream2.readOffset < byteArray.getDataLength()) {
                                // Masking with 0xFF returns the byte as a value from 0 to 255,
                                // which keeps -1 free for end of stream; a stored byte of -1 comes
                                // back as 255.
                                read = byteArray.getBuffer()[blockingByteStream2.readOffset] & 0xFF;
                                blockingByteStream2.readOffset++;
                                break;
                            }
                            // An exhausted buffer is released and the cursor moves to the start of
                            // the next one before the loop tries again.
                            blockingByteStream2.releaseCurrentBuffer();
                            blockingByteStream2.readIndex++;
                            blockingByteStream2.readOffset = 0;
                        }
                    } catch (InterruptedException unused) {
                        // An interrupted wait also closes the stream before the call fails.
                        blockingByteStream2.close();
                        throw new RuntimeException("await interrupt");
                    } finally {
                        reentrantLock2.unlock();
                    }
                    parcel2.writeNoException();
                    parcel2.writeInt(read);
                    return true;
                case 4:
                    parcel.enforceInterface("anetwork.channel.aidl.ParcelableInputStream");
                    // The request carries the buffer length, then the offset and count; a negative
                    // length leaves the buffer null. The array is written back after the count so
                    // the caller can copy out the bytes that were read.
                    int readInt = parcel.readInt();
                    if (readInt >= 0) {
                        bArr = new byte[readInt];
                    }
                    int readInt2 = parcel.readInt();
                    int readInt3 = parcel.readInt();
                    int read2 = ((BlockingByteStream) this).read(bArr, readInt2, readInt3);
                    parcel2.writeNoException();
                    parcel2.writeInt(read2);
                    parcel2.writeByteArray(bArr);
                    return true;
                case 5:
                    parcel.enforceInterface("anetwork.channel.aidl.ParcelableInputStream");
                    int readInt4 = parcel.readInt();
                    if (readInt4 >= 0) {
                        bArr = new byte[readInt4];
                    }
                    int read3 = ((BlockingByteStream) this).read(bArr, 0, bArr.length);
                    parcel2.writeNoException();
                    parcel2.writeInt(read3);
                    parcel2.writeByteArray(bArr);
                    return true;
                case 6:
                    parcel.enforceInterface("anetwork.channel.aidl.ParcelableInputStream");
                    int readInt5 = parcel.readInt();
                    BlockingByteStream blockingByteStream3 = (BlockingByteStream) this;
                    ReentrantLock reentrantLock3 = blockingByteStream3.lock;
                    reentrantLock3.lock();
                    int i4 = 0;
                    try {
                        // Skipping never waits: it stops at the end of the buffered data or at the
                        // end marker, and the reply holds the number of bytes actually skipped,
                        // written as a long.
                        while (i4 < readInt5) {
                            if (blockingByteStream3.readIndex == blockingByteStream3.buffers.size()) {
                                break;
                            }
                            ByteArray byteArray2 = blockingByteStream3.buffers.get(blockingByteStream3.readIndex);
                            if (byteArray2 == BlockingByteStream.empty) {
                                break;
                            }
                            // A buffer whose remaining bytes are fewer than those still to skip is
                            // consumed and released; otherwise only the offset moves. Skipping 8
                            // when the current buffer has 5 bytes left and the next holds 10
                            // consumes the 5, sets the next buffer's offset to 3, and returns 8.
                            int dataLength = byteArray2.getDataLength() - blockingByteStream3.readOffset;
                            int i5 = readInt5 - i4;
                            if (dataLength < i5) {
                                i4 += dataLength;
                                blockingByteStream3.releaseCurrentBuffer();
                                blockingByteStream3.readIndex++;
                                blockingByteStream3.readOffset = 0;
                            } else {
                                blockingByteStream3.readOffset += i5;
                                i4 = readInt5;
                            }
                        }
                    } finally {
                        reentrantLock3.unlock();
                    }
                    parcel2.writeNoException();
                    parcel2.writeLong(i4);
                    return true;
                case 7:
                    parcel.enforceInterface("anetwork.channel.aidl.ParcelableInputStream");
                    int bufferCount = ((BlockingByteStream) this).bufferCount;
                    parcel2.writeNoException();
                    parcel2.writeInt(bufferCount);
                    return true;
                default:
                    return super.onTransact(i, parcel, parcel2, i2);
            }
        }

        @Override // android.os.IInterface
        public final IBinder asBinder() {
            return this;
        }

        /**
         * Client-side handle that only keeps the remote IBinder and returns it from asBinder.
         */
        public static final class ParcelableInputStreamProxy implements ParcelableInputStream {
            public final IBinder binder;

            public ParcelableInputStreamProxy(IBinder iBinder) {
                this.binder = iBinder;
            }

            @Override // android.os.IInterface
            public final IBinder asBinder() {
                return this.binder;
            }
        }
    }
}
