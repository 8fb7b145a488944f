/*
 * Node in a circular doubly linked list of byte buffers, where the readable bytes run from pos up
 * to limit in an 8192-byte array. pop unlinks a node and push inserts one. sharedCopy lets two
 * segments read the same array, and writeTo moves bytes into an owning sink, compacting the sink
 * when its tail lacks room.
 */
package com.norvavel.translate

class Segment {
    @JvmField
    val data: ByteArray

    @JvmField
    var pos = 0

    @JvmField
    var limit = 0

    @JvmField
    var shared = false

    @JvmField
    val owner: Boolean

    @JvmField
    var next: Segment? = null

    @JvmField
    var prev: Segment? = null

    constructor() {
        data = ByteArray(8192)
        owner = true
        shared = false
    }

    constructor(data: ByteArray, pos: Int, limit: Int, shared: Boolean, owner: Boolean) {
        this.data = data
        this.pos = pos
        this.limit = limit
        this.shared = shared
        this.owner = owner
    }

    fun pop(): Segment? {
        // Returns null when the segment linked to itself, which means it was the list's only node.
        val result = if (this.next === this) null else next
        prev!!.next = next
        next!!.prev = prev
        next = null
        prev = null
        return result
    }

    fun push(segment: Segment) {
        segment.prev = this
        segment.next = next
        next!!.prev = segment
        next = segment
    }

    fun sharedCopy(): Segment {
        shared = true
        return Segment(data, pos, limit, true, false)
    }

    fun writeTo(sink: Segment, byteCount: Int) {
        check(sink.owner) { "only owner can write" }
        if (sink.limit + byteCount > 8192) {
            if (sink.shared) throw IllegalArgumentException()
            // For example, sink pos 5000, limit 8000 and byteCount 1000 overflow the tail, but
            // after the 3000 unread bytes shift to index 0 the data fits, ending with limit 4000.
            if (sink.limit + byteCount - sink.pos > 8192) throw IllegalArgumentException()
            sink.data.copyInto(sink.data, 0, sink.pos, sink.limit)
            sink.limit -= sink.pos
            sink.pos = 0
        }
        data.copyInto(sink.data, sink.limit, pos, pos + byteCount)
        sink.limit += byteCount
        pos += byteCount
    }
}
