package com.norvavel.translate

import java.util.concurrent.atomic.AtomicReference

object SegmentPool {
    /** The number of bytes of maximum memory to hold in the pool  */
    private const val MAX_SIZE = 64 * 1024
    /**
     * Each segment holds 8192 bytes, so a bucket keeps at most 64 KiB / 8 KiB = 8 segments.
     */
    private const val BYTE_COUNT = 8192

    /**
     * Store the linked list heads in an array so we can lock specific heads and avoid contention.
     */
    val hashBuckets: Array<AtomicReference<Segment?>>

    /**
     * Adds this segment to the pool unless the pool is full, locked, or we failed to add it.
     */
    @JvmStatic
    fun recycle(segment: Segment) {
        // Throws IllegalArgumentException if the segment is still linked into a list.
        require(segment.next == null && segment.prev == null)
        if (segment.shared) {
            return  // This segment cannot be recycled.
        }

        // bucketCount is a power of two, so masking picks a bucket. With 8 buckets, thread id 13
        // gives 13 and 7 = 5.
        val hashBucket: Int = (Thread.currentThread().id and (bucketCount - 1).toLong()).toInt()
        val hashBucketHead = hashBuckets[hashBucket]
        val next = hashBucketHead.get()
        if (next === EMPTY_SEGMENT) {
            return  // Another thread holds the lock.
        }
        // The head's limit stores the total bytes in its list. Pushing onto a head with limit
        // 16384 gives a new head limit of 24576.
        val byteCount = if (next == null) 0 else next.limit
        if (byteCount >= MAX_SIZE) {
            return  // Pool is full.
        }
        segment.next = next
        segment.pos = 0
        segment.limit = byteCount + BYTE_COUNT
        var success = true // Did we push the segment all the way to the head?
        // The loop retries only while the head is unchanged; any other change ends the attempt.
        while (!hashBucketHead.compareAndSet(next, segment)) {
            if (hashBucketHead.get() !== next) {
                success = false
                break
            }
        }
        if (!success) {
            // We failed to recycle this segment. The segment is up to us to clean up!
            // Just unlink this segment. If we lose a race for the lock simply leave the segment unlinked.
            segment.next = null
        }
    }

    /**
     * Returns a new empty segment, or a recycled segment if one is available. This is unsafe because
     * the caller is responsible for the returned segment.
     */
    @JvmStatic
    fun take(): Segment {
        val hashBucket: Int = (Thread.currentThread().id and (bucketCount - 1).toLong()).toInt()
        val hashBucketHead = hashBuckets[hashBucket]
        // Swapping in the sentinel locks the bucket. Every branch below must put back a real head,
        // or null, to unlock it.
        val result = hashBucketHead.getAndSet(EMPTY_SEGMENT)
        if (result === EMPTY_SEGMENT) {
            // We lost a race to lock the head. Don't wait for the other thread.
            return Segment()
        } else if (result == null) {
            // We locked an empty list.
            hashBucketHead.set(null)
            return Segment()
        } else {
            // We locked the head of the list. Remove it and pass it to the caller.
            hashBucketHead.set(result.next)
            result.next = null
            // While pooled, limit held the running byte count, so it is cleared before the segment
            // is reused.
            result.limit = 0
            return result
        }
    }

    val bucketCount: Int

    /** A sentinel segment indicating the pool is currently locked.  */
    val EMPTY_SEGMENT = Segment(byteArrayOf(), 0, 0, false, false)
    init {
        val availableProcessors = Runtime.getRuntime().availableProcessors()
        // Start with 2x capacity for each processor to reduce the chance of contention.
        // We over-allocate and then round down to the nearest power of two.
        val capacity: Int = Integer.highestOneBit(availableProcessors * 2 - 1)
        bucketCount = capacity
        hashBuckets = Array(capacity) {
            AtomicReference<Segment?>()
        }
    }
}
