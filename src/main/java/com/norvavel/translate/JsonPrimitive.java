/*
 * Wraps one JSON scalar (a Boolean, String or StringNumber) as a gson JsonElement, and compares
 * and hashes it by numeric value rather than by boxed type. isIntegral decides whether equals and
 * hashCode use the long view or the double view from getAsNumber. getAsString and getAsLong
 * convert between the text form and the numeric form.
 */
package com.norvavel.translate;

import com.google.gson.JsonElement;

import java.io.Serializable;
import java.math.BigInteger;

public final class JsonPrimitive extends JsonElement {
    public final Serializable value;

    public JsonPrimitive(Boolean bool) {
        this.value = bool;
    }

    /** A primitive is immutable: its copy is itself (the served JsonElement asks for it). */
    @Override
    public final JsonPrimitive deepCopy() {
        return this;
    }

    /**
     * True only for BigInteger, Long, Integer, Short or Byte; a StringNumber, a floating type or
     * any non-number gives false.
     */
    public static boolean isIntegral(JsonPrimitive jsonPrimitive) {
        Serializable serializable = jsonPrimitive.value;
        if (serializable instanceof Number) {
            Number number = (Number) serializable;
            if (!(number instanceof BigInteger) && !(number instanceof Long) && !(number instanceof Integer) && !(number instanceof Short) && !(number instanceof Byte)) {
                return false;
            }
            return true;
        }
        return false;
    }

    public final Number getAsNumber() {
        Serializable serializable = this.value;
        if (serializable instanceof String) {
            // A String is wrapped in a new StringNumber on each call; any other value is cast to
            // Number, so a Boolean raises ClassCastException.
            return new StringNumber((String) serializable);
        }
        return (Number) serializable;
    }

    public final String getAsString() {
        Serializable serializable = this.value;
        if (serializable instanceof Number) {
            return getAsNumber().toString();
        }
        if (serializable instanceof Boolean) {
            return ((Boolean) serializable).toString();
        }
        return (String) serializable;
    }

    @Override
    public final boolean equals(Object obj) {
        double doubleValue;
        double doubleValue2;
        if (this == obj) {
            return true;
        }
        if (obj != null && getClass() == obj.getClass()) {
            JsonPrimitive jsonPrimitive = (JsonPrimitive) obj;
            // Two integral values compare by long, so Integer 5 equals Long 5 even though their
            // boxed equals would say no.
            if (isIntegral(this) && isIntegral(jsonPrimitive)) {
                if (getAsNumber().longValue() == jsonPrimitive.getAsNumber().longValue()) {
                    return true;
                }
                return false;
            }
            Serializable serializable = this.value;
            // Other numeric pairs compare by double, so Double 5.0 matches Float 5.0f; the NaN
            // branch exists because NaN != NaN.
            if ((serializable instanceof Number) && (jsonPrimitive.value instanceof Number)) {
                doubleValue = getAsNumber().doubleValue();
                doubleValue2 = jsonPrimitive.getAsNumber().doubleValue();
                if (doubleValue != doubleValue2) {
                    // Two NaN values count as equal.
                    if (Double.isNaN(doubleValue)) {
                        if (Double.isNaN(doubleValue2)) {
                            return true;
                        }
                        return false;
                    }
                    return false;
                }
                return true;
            }
            // Non-numbers fall back to the wrapped value's own equals, so the String "5" never
            // equals the number 5.
            return serializable.equals(jsonPrimitive.value);
        }
        return false;
    }

    public final long getAsLong() {
        if (this.value instanceof Number) {
            return getAsNumber().longValue();
        }
        // Non-numbers are parsed from their text: "42" gives 42, while a Boolean or a non-numeric
        // string throws NumberFormatException.
        return Long.parseLong(getAsString());
    }

    @Override
    public final int hashCode() {
        long doubleToLongBits;
        // Integral values hash their long and other numbers hash their double bits, folded to 32
        // bits below; the long 5 hashes to 5.
        if (isIntegral(this)) {
            doubleToLongBits = getAsNumber().longValue();
        } else {
            Serializable serializable = this.value;
            if (serializable instanceof Number) {
                doubleToLongBits = Double.doubleToLongBits(getAsNumber().doubleValue());
            } else {
                return serializable.hashCode();
            }
        }
        return (int) ((doubleToLongBits >>> 32) ^ doubleToLongBits);
    }

    public JsonPrimitive(String str) {
        // Raises a NullPointerException for a null argument before the field is set.
        str.getClass();
        this.value = str;
    }

    public JsonPrimitive(StringNumber stringNumber) {
        this.value = stringNumber;
    }
}
