/*
 * Message base with an optional sparse array of extension entries keyed by int. Size computation
 * and writing walk the entries in slot order. Cloning starts from the base-class copy and gives it
 * a clone of this message's extension array.
 */
package com.norvavel.translate;

import java.io.IOException;

public class ExtendableMessage<M extends ExtendableMessage<M>> extends MessageBase {
    public IntKeyedSparseArray extensions;

    @Override
    public int computeSize() {
        IntKeyedSparseArray intKeyedSparseArray = this.extensions;
        if (intKeyedSparseArray != null) {
            int i = 0;
            while (true) {
                IntKeyedSparseArray intKeyedSparseArray2 = this.extensions;
                if (i >= intKeyedSparseArray2.size) {
                    break;
                }
                Entry entry = intKeyedSparseArray2.values[i];
                entry.computeSize();
                i++;
            }
        }
        return 0;
    }

    public void writeTo(ProtoWriter2 protoWriter2) throws IOException {
        // Does nothing when there are no extensions. Otherwise it calls write on entries 0 to
        // size-1 in order.
        if (this.extensions == null) {
            return;
        }
        int i = 0;
        while (true) {
            IntKeyedSparseArray intKeyedSparseArray = this.extensions;
            if (i < intKeyedSparseArray.size) {
                Entry entry = intKeyedSparseArray.values[i];
                entry.write();
                i++;
            } else {
                return;
            }
        }
    }

    /**
     * Starts from the base-class copy. When extensions exist, the copy's extensions field is set
     * to a clone of this array. When they don't, the copy keeps whatever the base copy carried.
     */
    public M cloneExtensions() throws CloneNotSupportedException {
        ExtendableMessage extendableMessage = (ExtendableMessage) super.copy();
        Object initLock = ProtoInternals.initLock;
        IntKeyedSparseArray intKeyedSparseArray = this.extensions;
        if (intKeyedSparseArray != null) {
            extendableMessage.extensions = (IntKeyedSparseArray) intKeyedSparseArray.clone();
        }
        return (M) extendableMessage;
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        // clone delegates to cloneExtensions, and copy delegates to clone, so both paths end in
        // cloneExtensions.
        return cloneExtensions();
    }

    @Override
    public MessageBase copy() throws CloneNotSupportedException {
        return (ExtendableMessage) clone();
    }
}
