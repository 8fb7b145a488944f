/*
 * Keeps items in an array-backed binary min-heap ordered by their compareTo, and gives each item
 * its heap binding and current array slot, so a bound item can be removed from any position in
 * logarithmic time. insert appends and sifts up, while removeAt moves the last item into the gap
 * and sifts it up or down. swap keeps every item's index equal to its slot. Only peek, poll and
 * remove lock on the heap; insert, removeAt and the sift methods take no lock themselves.
 */
package com.norvavel.translate

open class MinHeap<T> where T : SelectableItem, T : Comparable<T> {
    var heap: Array<T?>? = null
    @Volatile
    private var _size = 0
    
    val isEmpty: Boolean get() = _size == 0
    
    fun insert(item: T) {
        item.bind(this)
        var array = heap
        if (array == null) {
            @Suppress("UNCHECKED_CAST")
            array = arrayOfNulls<SelectableItem>(4) as Array<T?>
            heap = array
        } else if (_size >= array.size) {
            // The array starts at 4 slots and doubles when full, so a fifth insert grows 4 slots
            // to 8.
            array = array.copyOf(_size * 2)
            heap = array
        }
        array[_size++] = item
        item.index = _size - 1
        siftUp(_size - 1)
    }
    
    fun peek(): T? = synchronized(this) { heap?.get(0) }
    
    fun poll(): T? = synchronized(this) {
        if (_size > 0) removeAt(0)
        else null
    }
    
    fun remove(item: SelectableItem) {
        synchronized(this) {
            if (item.fetcher != null) {
                removeAt(item.index)
            }
        }
    }

    fun removeAt(index: Int): T {
        val array = heap!!
        _size--
        if (index < _size) {
            swap(index, _size)
            // The last item moved into the gap can be smaller than the gap's parent, so it is
            // sifted up in that case and down otherwise.
            if (index > 0 && array[index]!! < array[(index - 1) / 2]!!) {
                siftUp(index)
            } else {
                siftDown(index)
            }
        }
        val removed = array[_size]!!
        
        // 清除已删除元素的绑定关系
        removed.bind(null)
        removed.index = -1
        array[_size] = null
        return removed
    }
    
    fun siftUp(index: Int) {
        val heap = heap!!
        var current = index
        while (current > 0) {
            val parent = (current - 1) / 2
            if (heap[current]!! < heap[parent]!!) {
                swap(current, parent)
                current = parent
            } else {
                break
            }
        }
    }
    
    private fun siftDown(index: Int) {
        val heap = heap!!
        var current = index
        while (true) {
            val leftChild = 2 * current + 1
            val rightChild = 2 * current + 2
            var smallest = current

            if (leftChild < _size && heap[leftChild]!! < heap[smallest]!!) {
                smallest = leftChild
            }
            if (rightChild < _size && heap[rightChild]!! < heap[smallest]!!) {
                smallest = rightChild
            }
            if (smallest != current) {
                swap(current, smallest)
                current = smallest
            } else {
                break
            }
        }
    }
    
    fun swap(i: Int, j: Int) {
        val heap = heap!!
        val temp = heap[i]
        heap[i] = heap[j]
        heap[j] = temp
        heap[i]!!.index = i
        heap[j]!!.index = j
    }
}
