/*
 * Static helpers that read colors, points and floats from a JsonReader2 stream. Each helper
 * consumes exactly one value, including any extra array elements, so the reader is left on the
 * next value. parsePoint picks a form from the token type, and parsePoints repeats it over nested
 * arrays. Every coordinate is multiplied by a scale the caller gives.
 */
package com.norvavel.translate;

import android.graphics.Color;
import android.graphics.PointF;

import androidx.annotation.ColorInt;

import java.io.IOException;
import java.util.ArrayList;

/**
 * 从 JSON 读取颜色、点和浮点值
 */
public final class KeyframeValueParser {

    /**
     * Option table for selectName in parseObject. The first entry sets x and the second sets y.
     */
    public static final JsonReader2.OptionValue NAMES = JsonReader2.OptionValue.of("", "");

    @ColorInt
    public static int parseColor(JsonReader2 reader) throws IOException {
        reader.beginArray();
        // Channels are read as fractions and scaled to the 0 to 255 range, truncating. For
        // example, 0.5 gives 127.
        int r = (int) (reader.nextDouble() * 255);
        int g = (int) (reader.nextDouble() * 255);
        int b = (int) (reader.nextDouble() * 255);
        // Elements after the third are read and dropped so that endArray succeeds. The returned
        // alpha is always 255, whatever was skipped.
        while (reader.hasNext()) {
            reader.skipValue();
        }
        reader.endArray();
        return Color.argb(255, r, g, b);
    }

    public static PointF parsePoint(JsonReader2 reader, float scale) throws IOException {
        int type = TokenTypes.typeOf(reader.peek());
        switch (type) {
            case 0:
                return parseArray(reader, scale);
            case 2:
                return parseObject(reader, scale);
            // No array is opened in this case. The two numbers are read in place, and any values
            // left in the enclosing container are skipped.
            case 6:
                float x = (float) reader.nextDouble();
                float y = (float) reader.nextDouble();
                while (reader.hasNext()) {
                    reader.skipValue();
                }
                return new PointF(x * scale, y * scale);
            default:
                throw new IllegalArgumentException("Unknown point starts with ".concat(TokenFormat.describe(reader.peek())));
        }
    }

    private static PointF parseArray(JsonReader2 reader, float scale) throws IOException {
        reader.beginArray();
        float x = (float) reader.nextDouble();
        float y = (float) reader.nextDouble();
        while (reader.peek() != 2) {
            reader.skipValue();
        }
        reader.endArray();

        // Example: [3, 4] with scale 2 gives the point (6, 8).
        return new PointF(x * scale, y * scale);
    }

    private static PointF parseObject(JsonReader2 reader, float scale) throws IOException {
        reader.beginObject();
        // A missing key leaves its coordinate at 0, so {} yields (0, 0) at any scale.
        float x = 0f;
        float y = 0f;
        while (reader.hasNext()) {
            switch (reader.selectName(NAMES)) {
                case 0:
                    x = parseFloat(reader);
                    break;
                case 1:
                    y = parseFloat(reader);
                    break;
                default:
                    // Unknown keys are skipped together with their values.
                    reader.skipName();
                    reader.skipValue();
            }
        }
        reader.endObject();
        return new PointF(x * scale, y * scale);
    }

    public static ArrayList<PointF> parsePoints(JsonReader2 reader, float scale) throws IOException {
        ArrayList<PointF> points = new ArrayList<>();

        reader.beginArray();
        // Loops while peek() reports code 1. Each pass opens one inner array, parses a point from
        // its contents and closes the array again.
        while (reader.peek() == 1) {
            reader.beginArray();
            points.add(parsePoint(reader, scale));
            reader.endArray();
        }
        reader.endArray();
        return points;
    }

    /**
     * Accepts either a bare number or an array whose first element is used. For example, [2.5, 9]
     * gives 2.5. Any other token throws.
     */
    public static float parseFloat(JsonReader2 reader) throws IOException {
        int count = reader.peek();
        switch (TokenTypes.typeOf(count)) {
            case 6:
                return (float) reader.nextDouble();

            case 0:
                reader.beginArray();
                float value = (float) reader.nextDouble();
                while (reader.hasNext()) {
                    reader.skipValue();
                }
                reader.endArray();
                return value;
            default:
                throw new IllegalArgumentException(
                        "Unknown value for token of type ".concat(TokenFormat.describe(count)));
        }
    }
}
