/*
 * A HashMap-backed multimap that keeps an ArrayList of values per key and serializes itself by
 * hand. writeObject emits the key count, then each key with its value count and its values.
 * readObject rebuilds the map from exactly that layout and creates each list through newValueList.
 * The two methods must change together, because the stream carries no other framing.
 */
package com.norvavel.translate;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class SerializableListMultimap<K, V> extends ListMultimapBase<K, V> implements Serializable {
    public final int initialCapacity;
    private static final long serialVersionUID = 20151118;

    public SerializableListMultimap() {
        super(new HashMap<K, Collection<V>>(16));
        // Each new value list starts with room for 3 entries.
        this.initialCapacity = 3;
    }

    public final ArrayList<V> newValueList() {
        return new ArrayList<V>(this.initialCapacity);
    }

    private void readObject(ObjectInputStream stream) throws IOException, ClassNotFoundException {
        // Runs first so that default fields, including the final initialCapacity, are restored
        // before newValueList uses them.
        stream.defaultReadObject();
        // A fresh map replaces whatever values held. A key written with a count of 0 gets no entry
        // back, because its list is only created when a value arrives.
        this.values = new HashMap<K, Collection<V>>();
        int distinctKeys = stream.readInt();
        for (int i = 0; i < distinctKeys; ++i) {
            K key = (K) stream.readObject();
            int valueCount = stream.readInt();
            for (int j = 0; j < valueCount; ++j) {
                V value = (V) stream.readObject();
                List valueList = (List) this.values.get(key);
                if (valueList == null) {
                    valueList = this.newValueList();
                    this.values.put(key, valueList);
                }
                valueList.add(value);
            }
        }
    }

    private void writeObject(ObjectOutputStream stream) throws IOException {
        stream.defaultWriteObject();
        stream.writeInt(this.values.size());
        for (Map.Entry entry : this.values.entrySet()) {
            stream.writeObject(entry.getKey());
            stream.writeInt(((Collection) entry.getValue()).size());
            for (Object v : (Collection) entry.getValue()) {
                stream.writeObject(v);
            }
        }
    }
}
