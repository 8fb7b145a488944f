/*
 * Marker interface that adds no members to ProtoList.
 */
package com.norvavel.translate;

public interface ProtoListView extends ProtoList
{}
