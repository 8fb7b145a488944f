package com.norvavel.translate;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;

/**
 * A language-identification log event on its way to the ML Kit logger: LogEventTask sets the
 * event name and the library version; toBytes gives the event as JSON for the Firelog event type.
 */
public final class EventPayload implements LoggableEvent {
    public final LanguageIdEvent event;
    public final int kind;
    public HandleStatus eventName;
    public String version;

    public EventPayload(LanguageIdEvent event, int kind) {
        this.event = event;
        this.kind = kind;
    }

    @Override
    public byte[] toBytes(int eventType) {
        try {
            JSONObject json = new JSONObject()
                    .put("eventType", eventType)
                    .put("eventName", String.valueOf(eventName))
                    .put("libraryVersion", version)
                    .put("identifierType", event.identifierInfo);
            if (event.createInfo != null) {
                json.put("confidenceThreshold", event.createInfo.details);
            }
            return json.toString().getBytes(StandardCharsets.UTF_8);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
