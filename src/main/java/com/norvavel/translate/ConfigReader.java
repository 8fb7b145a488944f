/*
 * Reads one JSON object into a ConfigData, choosing each property by its slot in FIELD_OPTIONS and
 * keeping a default for every property that is absent. parse must start with the reader at the
 * opening of an object, and it consumes everything through the matching close.
 */
package com.norvavel.translate;

import java.io.IOException;

public final class ConfigReader implements Decoder {

    public static final ConfigReader INSTANCE = new ConfigReader();

    /**
     * The eleven slots map in order to cases 0 through 10 in parse, and any other selectName
     * result falls to the default branch.
     */
    public static final JsonReader2.OptionValue FIELD_OPTIONS =
            JsonReader2.OptionValue.of("", "", "", "", "", "", "", "", "", "", "");

    @Override
    public final Object parse(JsonReader2 reader, float scale) throws IOException {
        reader.beginObject();
        // Defaults apply when a property is missing: blend mode 3, enabled true, and zero or null
        // for the rest.
        String layerName = null;
        String refId = null;
        float inPoint = 0f;
        int blendMode = 3;
        float timeRemap = 0f;
        float startTime = 0f;
        float complexTiming = 0f;
        int flags = 0;
        int skeletonLayer = 0;
        int sequence = 0;
        boolean enabled = true;

        while (reader.hasNext()) {
            switch (reader.selectName(FIELD_OPTIONS)) {
                case 0:
                    layerName = reader.nextString();
                    break;
                case 1:
                    refId = reader.nextString();
                    break;
                case 2:
                    inPoint = (float) reader.nextDouble();
                    break;
                case 3:
                    // Only 0, 1 or 2 index the three-entry ordinal table, so an out-of-range value
                    // such as 7 or -1 keeps the fallback 3 and cannot cause an index error.
                    int modeValue = reader.nextInt();
                    blendMode = modeValue <= 2 && modeValue >= 0 ? EnumOrdinals.values(3)[modeValue] : 3;
                    break;
                case 4:
                    flags = reader.nextInt();
                    break;
                case 5:
                    timeRemap = (float) reader.nextDouble();
                    break;
                case 6:
                    startTime = (float) reader.nextDouble();
                    break;
                case 7:
                    // Cases 7 and 8 both read their int through KeyframeValueParser.parseColor.
                    skeletonLayer = KeyframeValueParser.parseColor(reader);
                    break;
                case 8:
                    sequence = KeyframeValueParser.parseColor(reader);
                    break;
                case 9:
                    complexTiming = (float) reader.nextDouble();
                    break;
                case 10:
                    enabled = reader.nextBoolean();
                    break;
                default:
                    // Unknown names are skipped together with their values, which keeps the loop
                    // aligned on the next name.
                    reader.skipName();
                    reader.skipValue();
            }
        }
        // Consumes the closing of the object so that the reader sits just after it.
        reader.endObject();
        return
                new ConfigData(layerName, refId, inPoint, blendMode, flags,
                        timeRemap, startTime, skeletonLayer, sequence, complexTiming, enabled);
    }
}
