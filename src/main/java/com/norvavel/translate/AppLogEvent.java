/*
 * Holds one logged event as a row id, string key, JSON value and integer type, and prints all four
 * fields in toString.
 */
package com.norvavel.translate;

import org.json.JSONObject;

public final class AppLogEvent {
    public long rowId;
    public String key;
    public JSONObject value;
    public int type;

    public AppLogEvent() {
        // rowId starts at -1 rather than 0 until a caller assigns one.
        rowId = -1L;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("AppLogEvent{rowId=");
        sb.append(rowId);
        sb.append(", key='");
        sb.append(key);
        sb.append('\'');
        sb.append(", value=");
        sb.append(value);
        sb.append(", type=");
        sb.append(type);
        sb.append('}');
        return sb.toString();
    }
}
