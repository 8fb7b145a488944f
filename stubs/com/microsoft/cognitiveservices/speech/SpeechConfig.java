/* Stand-in for the Microsoft Speech SDK's SpeechConfig (the served client-sdk's classes need its native
 * engine, which can't load here; not the real SDK). Called members only: it holds the subscription,
 * region, synthesis voice and properties the app sets, for the stand-in recognizer and synthesizer. */
package com.microsoft.cognitiveservices.speech;

import java.util.EnumMap;
import java.util.Map;

public final class SpeechConfig implements AutoCloseable {
    final String subscriptionKey;
    final String region;
    final Map<PropertyId, String> properties = new EnumMap<>(PropertyId.class);
    private String voiceName;

    private SpeechConfig(String subscriptionKey, String region) {
        this.subscriptionKey = subscriptionKey;
        this.region = region;
    }

    /** As the SDK: a missing key or region is refused. */
    public static SpeechConfig fromSubscription(String subscriptionKey, String region) {
        if (subscriptionKey == null || subscriptionKey.trim().isEmpty()) throw new IllegalArgumentException("subscriptionKey");
        if (region == null || region.trim().isEmpty()) throw new IllegalArgumentException("region");
        return new SpeechConfig(subscriptionKey, region);
    }

    public void setSpeechSynthesisVoiceName(String voiceName) {
        this.voiceName = voiceName;
    }

    public String getSpeechSynthesisVoiceName() {
        return voiceName;
    }

    public void setProperty(PropertyId name, String value) {
        properties.put(name, value);
    }

    @Override
    public void close() {
    }
}
