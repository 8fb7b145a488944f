/*
 * Defines an event through abstract getters and copies it into a new TransportEvent.Builder with
 * its own metadata HashMap; lookups give a string or int, with a default for missing keys.
 * MetadataBuilder adds to that builder map, which toBuilder always sets.
 */
package com.norvavel.translate;

import androidx.annotation.Nullable;

import java.util.HashMap;
import java.util.Map;

public abstract class TransportEventData
{

	public final TransportEvent.Builder toBuilder() {
		TransportEvent.Builder builder = new TransportEvent.Builder();
		String transportName = this.getTransportName();
		if (transportName == null) {
			// Fails before any field is copied into the builder.
			throw new NullPointerException("Null transportName");
		} else {
			builder.transportName = transportName;
			builder.eventCode = this.getEventCode();
		   	builder.setPriority(this.getPriority());
		   	builder.eventMillis = this.getEventMillis();
		   	builder.uptimeMillis = this.getUptimeMillis();
		   	// A copy, so putMetadata on the builder leaves this event's map unchanged.
		   	builder.autoMetadata = new HashMap(this.getMetadata());
		   	return builder;
		}
	}

	public final String getMetadataValue(String key) {
		String value = (String)this.getMetadata().get(key);
		return value == null ? "" : value;
	}

	public final int getMetadataInt(String key) {
		String value = (String)this.getMetadata().get(key);
		// "42" gives 42 and a missing key 0; a non-numeric value such as "x" throws
		// NumberFormatException.
		return value == null ? 0 : Integer.valueOf(value).intValue();
	}

	public abstract static class MetadataBuilder
	{
		public final void putMetadata(String key, String value)
		{
			// Assumes this is a TransportEvent.Builder; any other subclass throws
			// ClassCastException here.
			Map map = ((TransportEvent.Builder)(Object)this).autoMetadata;
			if(map != null) {
				map.put(key, value);
			}else {
				throw new IllegalStateException("Property \"autoMetadata\" has not been set");
			}
		}
	}

	public abstract Map<String, String> getMetadata();

	public abstract String getTransportName();

	public abstract Priority getPriority();

	@Nullable
	public abstract Integer getEventCode();

	public abstract long getEventMillis();

	public abstract long getUptimeMillis();
}
