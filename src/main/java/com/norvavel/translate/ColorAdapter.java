/*
 * Reads a color from JSON as three or four numbers, optionally wrapped in an array, and packs it
 * into an Android ARGB int; it also turns a service container into a component registry.
 */
package com.norvavel.translate;

import android.graphics.Color;

import java.io.IOException;

public final class ColorAdapter implements Decoder, ResultConverter {
    public static final ColorAdapter INSTANCE = new ColorAdapter();

    @Override
    public Object parse(JsonReader2 reader, float scale) throws IOException {
        boolean inArray = reader.peek() == 1;
        if(inArray) {
            reader.beginArray();
        }
        double red = reader.nextDouble();
        double green = reader.nextDouble();
        double blue = reader.nextDouble();
        double alpha = 1.0;
        // A fourth number is read only when peek reports 7; otherwise alpha starts at 1.0.
        if(reader.peek() == 7) {
            alpha = reader.nextDouble();
        }
        if(inArray) {
            reader.endArray();
        }
        // Components given in the 0..1 range are scaled up to 0..255
        if(red <= 1.0 && green <= 1.0 && blue <= 1.0) {
            red *= 255.0;
            green *= 255.0;
            blue *= 255.0;
            // Alpha is scaled only together with the color components, so 0.5, 0.2, 1.0 gives red
            // 127, green 51, blue 255 and alpha 255.
            if(alpha <= 1.0) {
                alpha *= 255.0;
            }
        }
        // The int casts truncate, so 0.5 * 255 = 127.5 becomes 127.
        return Color.argb(((int)alpha), ((int)red), ((int)green), ((int)blue));
    }

    @Override
    public Object convert(ServiceContainer container) {
        // Wraps every Component instance the container holds in a new registry.
        return new ModelComponentRegistry(container.getAll(ModelComponentRegistry.Component.class));
    }
}
