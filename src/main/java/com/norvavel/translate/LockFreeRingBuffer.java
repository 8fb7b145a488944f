/*
 * Bounded FIFO buffer whose head, tail and flags all live in one atomic long, so producers and
 * consumers coordinate only by compare-and-set on it. addLast claims a tail index by CAS and then
 * stores into that slot; removeFirstOrNull advances the head by CAS and then clears the slot.
 * allocateNext freezes the buffer, after which its state never changes, and links a successor of
 * twice the capacity through _next that keeps the same logical indices. close sets a closed flag
 * that addLast reports to later callers.
 */
package com.norvavel.translate;

import java.util.concurrent.atomic.AtomicLongFieldUpdater;
import java.util.concurrent.atomic.AtomicReferenceArray;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import kotlin.jvm.JvmField;

// State layout: bits 0-29 head, bits 30-59 tail, bit 60 frozen, bit 61 closed.
public final class LockFreeRingBuffer<E> {

    /**
     * CAS access to _next and _state, the only fields besides array slots that change after
     * construction.
     */
    public static final AtomicReferenceFieldUpdater NEXT_UPDATER = AtomicReferenceFieldUpdater.newUpdater(LockFreeRingBuffer.class, Object.class, "_next");
    public static final AtomicLongFieldUpdater STATE_UPDATER = AtomicLongFieldUpdater.newUpdater(LockFreeRingBuffer.class, "_state");
    @JvmField
    public static final BracketedValue REMOVE_FROZEN_MARKER = new BracketedValue("REMOVE_FROZEN");
    public final int capacity;
    public final AtomicReferenceArray array;
    /**
     * Equal to capacity minus 1. Because capacity is a power of two, index & mask maps a 30-bit
     * counter onto a slot: with capacity 8, index 13 lands in slot 5.
     */
    public final int mask;
    /**
     * When true, removal assumes one consumer: a null head slot counts as empty, and a lost head
     * CAS is completed without rereading.
     */
    public final boolean singleConsumer;
    private volatile Object _next = null;
    private volatile long _state = 0;

    public LockFreeRingBuffer(int i, boolean z) {
        this.capacity = i;
        this.singleConsumer = z;
        this.mask = i - 1;
        this.array = new AtomicReferenceArray(i);
        // Capacity must be a power of two whose mask fits the 30-bit field. For 8 the mask is 7
        // and 8 & 7 is 0; 6 gives 6 & 5 = 4 and fails.
        if (this.mask <= 1073741823) {
            if ((i & this.mask) == 0) {
                return;
            }
            throw new IllegalStateException("Check failed.".toString());
        }
        throw new IllegalStateException("Check failed.".toString());
    }

    /**
     * Returns 0 when stored, 1 when this buffer is full or frozen, and 2 when it is closed.
     */
    public final int addLast(E obj) {
        while (true) {
            long j = this._state;
            if ((0x3000000000000000L & j) != 0) {
                return (j & 0x2000000000000000L) != 0 ? 2 : 1;
            }
            int i = (int) ((0xfffffffc0000000L & j) >> 30);
            int i2 = (int) ((0x3fffffffL & j) >> 0);
            int i3 = this.mask;
            // The buffer counts as full when tail plus 2 reaches head, so at most capacity minus 2
            // elements fit. With capacity 8, head 0 and tail 6, (6 + 2) & 7 is 0 and the add is
            // refused.
            if ((i3 & (i + 2)) == (i3 & i2)) {
                return 1;
            }
            // A consumer may have moved the head past this slot without clearing it yet. Buffers
            // of 1024 or more that are at most half full spin until the slot clears; others report
            // full.
            if (!this.singleConsumer && this.array.get(i3 & i) != null) {
                int i4 = this.capacity;
                if (i4 >= 1024 && ((i - i2) & 0x3fffffff) <= (i4 >> 1)) {
                    continue;
                }
                return 1;
            }
            // Keeps the head bits and the four top flag bits, and replaces the tail with tail + 1
            // wrapped to 30 bits.
            long j2 = (((long) ((i + 1) & 0x3fffffff)) << 30) | (j & 0xf00000003fffffffL);
            if (STATE_UPDATER.compareAndSet(this, j, j2)) {
                this.array.set(i3 & i, obj);
                LockFreeRingBuffer current = this;
                // If the buffer was frozen between the CAS and the store, a successor may hold a
                // Placeholder for index i. Each matching Placeholder is replaced with the element,
                // and the walk stops at the first successor without one.
                while ((current._state & 0x1000000000000000L) != 0) {
                    current = current.allocateNext();
                    AtomicReferenceArray nextArray = current.array;
                    int index = current.mask & i;
                    Object existing = nextArray.get(index);
                    if (existing instanceof Placeholder && ((Placeholder) existing).index == i) {
                        nextArray.set(index, obj);
                    } else {
                        current = null;
                    }
                    if (current == null) {
                        break;
                    }
                }
                return 0;
            }
        }
    }

    /**
     * Returns true once the closed bit is set, and false if the buffer is already frozen, whose
     * state may no longer change.
     */
    public final boolean close() {
        long j;
        do {
            j = this._state;
            if ((0x2000000000000000L & j) != 0) {
                return true;
            }
            if ((0x1000000000000000L & j) != 0) {
                return false;
            }
        } while (!STATE_UPDATER.compareAndSet(this, j, 0x2000000000000000L | j));
        return true;
    }

    /**
     * Freezes this buffer and returns its successor, building one if none is linked. Racing
     * threads all return the one buffer that won the CAS on _next.
     */
    public final LockFreeRingBuffer<E> allocateNext() {
        while (true) {
            long j = this._state;
            // With the frozen bit set, every later state CAS elsewhere fails, so the head and tail
            // taken from j stay final while they are copied.
            if ((j & 0x1000000000000000L) == 0) {
                long frozen = j | 0x1000000000000000L;
                if (!STATE_UPDATER.compareAndSet(this, j, frozen)) {
                    continue;
                }
                j = frozen;
            }
            while (true) {
                LockFreeRingBuffer<E> lockFreeRingBuffer = (LockFreeRingBuffer) this._next;
                if (lockFreeRingBuffer != null) {
                    return lockFreeRingBuffer;
                }
                // Indices are not renumbered, so the element at logical index n goes to slot n &
                // newMask.
                LockFreeRingBuffer<E> copy = new LockFreeRingBuffer<>(this.capacity * 2, this.singleConsumer);
                int head = (int) ((0x3fffffffL & j) >> 0);
                int tail = (int) ((0xfffffffc0000000L & j) >> 30);
                while (true) {
                    int currentMask = this.mask;
                    int i2 = head & currentMask;
                    if (i2 == (currentMask & tail)) {
                        break;
                    }
                    Object element = this.array.get(i2);
                    // A null slot was claimed by a producer that has not stored yet. The
                    // Placeholder records that index so the producer can finish its store in the
                    // copy.
                    if (element == null) {
                        element = new Placeholder(head);
                    }
                    copy.array.set(copy.mask & head, element);
                    head++;
                }
                // Keeps head, tail and the closed bit, and clears only the frozen bit.
                copy._state = 0xefffffffffffffffL & j;
                // Retries only while _next is still null. If another thread linked first, the
                // outer loop returns that buffer and this copy is dropped.
                while (!NEXT_UPDATER.compareAndSet(this, null, copy) && NEXT_UPDATER.get(this) == null) {}
            }
        }
    }

    /**
     * Returns the head element, or null when the buffer is empty or the head slot is not readable
     * yet, or REMOVE_FROZEN_MARKER when frozen.
     */
    public final Object removeFirstOrNull() {
        while (true) {
            LockFreeRingBuffer lockFreeRingBuffer;
            long j = this._state;
            if ((0x1000000000000000L & j) != 0) {
                return REMOVE_FROZEN_MARKER;
            }
            int i = (int) ((0x3fffffffL & j) >> 0);
            int i2 = this.mask;
            int i3 = i2 & i;
            if ((i2 & ((int) ((0xfffffffc0000000L & j) >> 30))) == i3) {
                return null;
            }
            Object obj = this.array.get(i3);
            // A null slot means the producer has not stored yet: a single consumer reports empty,
            // while several consumers loop and reread.
            if (obj == null) {
                if (this.singleConsumer) {
                    return null;
                }
            } else if (obj instanceof Placeholder) {
                // The slot was copied in before its element arrived, so nothing is readable yet.
                return null;
            } else {
                long newHead = ((long) ((i + 1) & 0x3fffffff)) << 0;
                // The head CAS decides which consumer owns obj, and the slot is cleared only after
                // winning it.
                if (STATE_UPDATER.compareAndSet(this, j, (j & ~0x3fffffffL) | newHead)) {
                    this.array.set(this.mask & i, null);
                    return obj;
                } else if (this.singleConsumer) {
                    lockFreeRingBuffer = this;
                    while (true) {
                        long j2 = lockFreeRingBuffer._state;
                        int i4 = (int) ((j2 & 0x3fffffffL) >> 0);
                        if ((0x1000000000000000L & j2) != 0) {
                            lockFreeRingBuffer = lockFreeRingBuffer.allocateNext();
                        } else if (STATE_UPDATER.compareAndSet(lockFreeRingBuffer, j2, (j2 & ~0x3fffffffL) | newHead)) {
                            lockFreeRingBuffer.array.set(lockFreeRingBuffer.mask & i4, null);
                            lockFreeRingBuffer = null;
                        } else {
                            continue;
                        }
                        if (lockFreeRingBuffer == null) {
                            return obj;
                        }
                    }
                }
            }
        }
    }

    public final int size() {
        long j = this._state;
        // Subtracts head from tail in 30-bit arithmetic, so wraparound still counts right: head
        // 0x3ffffffe and tail 1 give 3.
        return ((int) ((j & 0xfffffffc0000000L) >> 30)) - ((int) ((j & 0x3fffffffL) >> 0)) & 0x3fffffff;
    }

    public final boolean isEmpty() {
        long j = this._state;
        return ((int) ((j & 0x3fffffffL) >> 0)) == ((int) ((j & 0xfffffffc0000000L) >> 30));
    }

    /**
     * Fills a successor slot whose element was missing when the copy was made; index is the
     * logical index its producer claimed.
     */
    public static final class Placeholder {
        @JvmField
        public final int index;

        public Placeholder(int i) {
            this.index = i;
        }
    }
}
