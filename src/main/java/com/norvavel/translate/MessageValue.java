/*
 * A field value held either as a list of entries or as one value object, with deep copying,
 * equality and hashing. copy gives the result its own entry list and clones the value when it is a
 * message, a byte array, an array of byte arrays, a primitive array or a message array. equals
 * uses list equality when both sides have lists. The two assert methods pass only for a null value
 * with an empty list; computeSize and write run them, as do equals and hashCode.
 */
package com.norvavel.translate;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.Arrays;

public final class MessageValue implements Cloneable, Entry {

    /**
     * Raw list of entries. copy sets this to null in the result when the source list is null, and
     * the for-each loops in the assert methods need it to be non-null.
     */
    public ArrayList entries = new ArrayList();

    /**
     * The single value. copy knows how to duplicate messages, byte arrays, arrays of byte arrays,
     * boolean, int, long, float and double arrays, and message arrays.
     */
    public Object value;

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof MessageValue)) {
            return false;
        }
        MessageValue other = (MessageValue) o;
        if (value != null && other.value != null) {
            throw null;
        } else if (entries != null && other.entries != null) {
            // List equality decides the result whenever both lists exist; by this point at least
            // one side's value is null.
            return entries.equals(other.entries);
        } else {
            try {
                assertEmptyUnchecked();
                byte[] thisBytes = new byte[0];
                ByteBuffer buffer = ByteBuffer.wrap(thisBytes, 0, 0);
                buffer.order(ByteOrder.LITTLE_ENDIAN);
                assertEmpty();
                other.assertEmptyUnchecked();
                byte[] otherBytes = new byte[0];
                buffer = ByteBuffer.wrap(otherBytes, 0, 0);
                buffer.order(ByteOrder.LITTLE_ENDIAN);
                other.assertEmpty();
                return Arrays.equals(thisBytes, otherBytes);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    @Override
    public int hashCode() {
        // For a value with no value object and an empty list, the result is 17 * 31 +
        // Arrays.hashCode of an empty array (1), which is 528. That matches equals, which finds
        // two such values equal through their lists.
        int hashCode = 17;
        try {
            assertEmptyUnchecked();
            byte[] result = new byte[0];
            ByteBuffer buffer = ByteBuffer.wrap(result, 0, 0);
            buffer.order(ByteOrder.LITTLE_ENDIAN);
            assertEmpty();
            hashCode = (hashCode * 31) + Arrays.hashCode(result);
            return hashCode;
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Passes only when value is null and the list has no entries. Any value or entry ends in
     * NoSuchMethodError, which is an Error and so escapes the IOException handlers in equals and
     * hashCode.
     */
    public void assertEmpty() throws IOException {
        if (value != null) {
            throw new NoSuchMethodError();
        } else {
            for (Object obj : this.entries) {
                throw new NoSuchMethodError();
            }
        }
    }

    /**
     * Runs the same checks as assertEmpty but declares no IOException, so computeSize can call it.
     */
    public void assertEmptyUnchecked() {
        if (value != null) {
            throw new NoSuchMethodError();
        } else {
            for (Object obj : this.entries) {
                throw new NoSuchMethodError();
            }
        }
    }

    /** Its serialized size (FieldData.computeSerializedSize): the unchecked twin above. */
    @Override
    public void computeSize() {
        assertEmptyUnchecked();
    }

    /** Its write (FieldData.writeTo): assertEmpty above. */
    @Override
    public void write() throws IOException {
        assertEmpty();
    }

    /**
     * The result gets a fresh ArrayList holding the same elements, or null when this list is null.
     * Adding to the copy's list leaves the source unchanged, but the elements themselves stay
     * shared.
     */
    public MessageValue copy() {
        MessageValue message = new MessageValue();
        try {
            if (this.entries == null) {
                message.entries = null;
            } else {
                message.entries.addAll(this.entries);
            }
            if (this.value != null) {
                // A message is cloned through MessageBase.clone, and arrays are cloned. For
                // byte[][] and MessageBase[] each element is cloned too, so no inner array or
                // message is shared. A value of any other type is left null in the copy.
                if (value instanceof MessageBase) {
                    message.value = (MessageBase) ((MessageBase) this.value).clone();
                } else if (this.value instanceof byte[]) {
                    message.value = ((byte[]) this.value).clone();
                } else if (this.value instanceof byte[][]) {
                    byte[][] valueArray = (byte[][]) this.value;
                    byte[][] bytesArray = new byte[valueArray.length][];
                    // The outer array is placed in the copy before its slots are filled; a null
                    // inner array throws NullPointerException at clone.
                    message.value = (Object) bytesArray;
                    for (int i = 0; i < valueArray.length; i++) {
                        bytesArray[i] = valueArray[i].clone();
                    }
                } else if (this.value instanceof boolean[]) {
                    message.value = ((boolean[]) this.value).clone();
                } else if (this.value instanceof int[]) {
                    message.value = ((int[]) this.value).clone();
                } else if (this.value instanceof long[]) {
                    message.value = ((long[]) this.value).clone();
                } else if (this.value instanceof float[]) {
                    message.value = ((float[]) this.value).clone();
                } else if (this.value instanceof double[]) {
                    message.value = ((double[]) this.value).clone();
                } else if (this.value instanceof MessageBase[]) {
                    MessageBase[] valueArray = (MessageBase[]) this.value;
                    MessageBase[] messageArray = new MessageBase[valueArray.length];
                    message.value = messageArray;
                    for (int i = 0; i < valueArray.length; i++) {
                        messageArray[i] = (MessageBase) valueArray[i].clone();
                    }
                }
            }
            return message;
        } catch (CloneNotSupportedException e) {
            // A CloneNotSupportedException from a message clone is rethrown as an AssertionError,
            // so copy declares no checked exception.
            throw new AssertionError(e);
        }
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        // Delegates to copy, so clone always returns a new object with the same deep-copy rules.
        return copy();
    }

}
