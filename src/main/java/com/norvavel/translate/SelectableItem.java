/*
 * Contract for an element held in a MinHeap, with position, index and payload update hooks.
 */
package com.norvavel.translate;

public interface SelectableItem {

    void setPosition(int position);

    void update(EventChannel.Payload payload);

    int getIndex();

    MinHeap<?> getHeap();
}
