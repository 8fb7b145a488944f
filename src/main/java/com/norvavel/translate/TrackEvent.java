/*
 * Tracking event that can be restored from a Bundle or created from an EventSource with a string
 * value. The Bundle constructor reads short keys for priorities, type, tag, event and timestamp,
 * then parses the "ov" string into the type named by "ot". The second constructor fixes the
 * priorities and data type, and stamps the current time shifted into the time zone held by
 * CompressionUtils. Both constructors set state to 0; priority and state are the only non-final
 * fields.
 */
package com.norvavel.translate;

import android.os.Bundle;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public final class TrackEvent {
    public final String event;
    public final String tag;
    public final Date timestamp;
    public final int dataPriority;
    public final int dataType;
    public final Object overrideValue;
    public final int reportPriority;
    public int priority;
    public int state;

    @Override
    public final String toString() {
        // Prints the fields in a fixed order: report priority, data type, data priority, tag,
        // timestamp, event, value.
        return "[" + this.reportPriority + ":" + this.dataType + ":" + this.dataPriority + ":" + this.tag + ":" + this.timestamp + ":" + this.event + ":" + this.overrideValue + "]";
    }

    /**
     * Missing int keys read as 0 and missing strings as null, so an absent "t" gives Date(0).
     */
    public TrackEvent(Bundle bundle) {
        this.reportPriority = bundle.getInt("rp");
        this.dataType = bundle.getInt("dt");
        this.dataPriority = bundle.getInt("dp");
        this.tag = bundle.getString("tag");
        this.event = bundle.getString("ev");
        this.priority = bundle.getInt("p");
        this.timestamp = new Date(bundle.getLong("t"));
        String string = bundle.getString("ov");
        Object value = string;
        // "ot" selects the type the "ov" string is parsed into.
        switch (bundle.getInt("ot")) {
            case 0:
                value = Byte.parseByte(string);
                break;
            case 1:
                value = Short.parseShort(string);
                break;
            case 2:
                value = Integer.parseInt(string);
                break;
            case 3:
                value = Long.parseLong(string);
                break;
            case 4:
                value = Float.parseFloat(string);
                break;
            case 5:
                value = Double.parseDouble(string);
                break;
            case 6:
                value = new BigInteger(string);
                break;
            case 7:
                value = new BigDecimal(string);
                break;
            case 8:
                break;
            case 9:
                try {
                    value = new JSONObject(string);
                    break;
                } catch (JSONException e) {
                    HashMap<String, String> valueMap = EventValueMaps.valueNames;
                    value = null;
                    break;
                }
            case 10:
                value = string.getBytes();
                break;
            default:
                value = null;
                break;
        }
        this.overrideValue = value;
        this.state = 0;
    }

    /**
     * Data type 8 matches the Bundle case that keeps the value as a plain string.
     */
    public TrackEvent(EventSource eventSource, String value) {
        this.reportPriority = 1;
        this.dataType = 8;
        this.dataPriority = 0;
        this.tag = eventSource.tag2;
        this.priority = 3;
        this.overrideValue = value;
        this.event = null;
        Calendar calendar = Calendar.getInstance();
        // The offset is taken at the current instant, so any daylight-saving shift in effect is
        // included.
        int offset = calendar.getTimeZone().getOffset(calendar.getTimeInMillis());
        // Shift the current time from the local zone into the reference zone.
        calendar.add(14, CompressionUtils.timeZone.getOffset(calendar.getTimeInMillis()) - offset);
        this.timestamp = calendar.getTime();
        this.state = 0;
    }
}
