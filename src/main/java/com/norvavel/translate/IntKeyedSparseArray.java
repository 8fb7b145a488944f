/*
 * Holds parallel arrays of int keys and MessageValue entries, with size counting the used prefix.
 * The constructor rounds the requested capacity up along a fixed series. clone copies each used
 * slot through copy(). equals and hashCode look only at the first size slots, in order, so two
 * instances of different capacity can still be equal.
 */
package com.norvavel.translate;

public final class IntKeyedSparseArray implements Cloneable, UnknownFieldSet {
    public final int[] keys;
    public int size;
    public final MessageValue[] values;

    static {
        new MessageValue();
    }

    public IntKeyedSparseArray() {
        this(10);
    }

    /**
     * Finds the smallest n = 2^k - 12, for k from 4 to 31, that is at least four times the
     * request, then divides it by four. A request of 10 gives 40, passes over 4 and 20, and stops
     * at 52, so the array gets 13 slots; a request of 0 or below gives 1 slot. If no n fits, four
     * times the request is used.
     */
    public IntKeyedSparseArray(int initialCapacity) {
        int newCapacity = initialCapacity * 4;
        int realCapacity = 4;
        int idealIntArraySize;
        while (true) {
            if (realCapacity >= 32) {
                idealIntArraySize = newCapacity;
                break;
            }

            int n = (1 << realCapacity) - 12;
            if (newCapacity <= n) {
                idealIntArraySize = n;
                break;
            }

            realCapacity++;
        }

        initialCapacity = idealIntArraySize / 4;
        this.keys = new int[initialCapacity];
        this.values = new MessageValue[initialCapacity];
        this.size = 0;
    }

    public final boolean isEmpty() {
        return this.size == 0;
    }

    public final Object clone() throws CloneNotSupportedException {
        int s = this.size;
        // Sizing by s always leaves room for at least s entries, because (2^k - 12) / 4 is a whole
        // number no smaller than s.
        IntKeyedSparseArray ga = new IntKeyedSparseArray(s);
        System.arraycopy(this.keys, 0, ga.keys, 0, s);
        int j;
        for(j = 0; j < s; ++j) {
            // Null slots stay null in the clone; every other slot gets the result of that value's
            // copy().
            if (this.values[j] != null) {
                MessageValue messageValue = this.values[j];
                MessageValue clone = messageValue.copy();
                ga.values[j] = clone;
            }
        }

        ga.size = s;
        return ga;
    }

    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof IntKeyedSparseArray)) {
            return false;
        } else {
            IntKeyedSparseArray that = (IntKeyedSparseArray)other;
            // Sizes must match first. Keys are then compared position by position, so the same
            // pairs stored in a different order are unequal.
            int count = this.size;
            if (count != that.size) {
                return false;
            } else {
                int[] ownKeys = this.keys;
                int[] otherKeys = that.keys;
                boolean keysEqual = false;
                int i = 0;

                while(true) {
                    if (i >= count) {
                        keysEqual = true;
                        break;
                    }

                    if (ownKeys[i] != otherKeys[i]) {
                        break;
                    }

                    ++i;
                }

                // Values are compared only after every key has matched, and the method returns
                // false at the first unequal one.
                if (keysEqual) {
                    MessageValue[] ownValues = this.values;

                    MessageValue[] otherValues = that.values;
                    int valueCount = this.size;

                    for(int j = 0; j < valueCount; ++j) {
                        if (!ownValues[j].equals(otherValues[j])) {
                            return false;
                        }
                    }
                }

                return keysEqual;
            }
        }
    }

    public final int hashCode() {
        int res = 17;

        // Mixes each key and value hash in slot order with the multiplier 31, in the same order
        // equals compares them; an empty array hashes to 17.
        for(int i = 0; i < this.size; ++i) {
            res = 31 * res + this.keys[i];
            res = 31 * res + this.values[i].hashCode();
        }

        return res;
    }
}
