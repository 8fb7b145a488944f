/*
 * Builds a plain record of twelve ad-related string fields from a JSONObject, reading one key per
 * field. A field stays null when its key is missing or holds JSON null. fromJson holds all the
 * logic; the object is otherwise a mutable holder of public fields.
 */
package com.norvavel.translate;

import org.json.JSONObject;

public final class AdInfo {
    /**
     * Every field starts null and is public, so callers may read or overwrite it directly after
     * fromJson returns.
     */
    public String adId;
    public String adGroupId;
    public String adSlotId;
    public String jKey;
    public String adAName;
    public String cpId;
    public String adCpName;
    public String projectName;
    public String jAppKey;
    public String content;
    public String channel;
    public String promotionName;

    /**
     * Each field follows one rule: org.json's isNull is true when the key is missing or maps to
     * JSON null, and then the field is set to null; otherwise optString stores the value's string
     * form, so a stored number 42 becomes "42".
     */
    public static AdInfo fromJson(JSONObject json) {
        AdInfo info =
            new AdInfo();
        // Every branch reuses this single null so that missing and JSON-null keys give the same
        // result.
        String absent = null;
        String value;
        // Assignments run in a fixed order through the shared local value, so each field must be
        // set before value is reused for the next key.
        if (json.isNull("")) {
            value =
                absent;
        } else {
            value =
                json.optString("");
        }

        info.adId = value;
        if (json.isNull("channel")) {
            value =
                absent;
        } else {
            value =
                json.optString("channel");
        }

        info.channel = value;
        if (json.isNull("cpid")) {
            value =
                absent;
        } else {
            value =
                json.optString("cpid");
        }

        info.cpId = value;
        if (json.isNull("")) {
            value =
                absent;
        } else {
            value =
                json.optString("");
        }

        info.adSlotId = value;
        if (json.isNull("")) {
            value =
                absent;
        } else {
            value =
                json.optString("");
        }

        info.adGroupId = value;
        if (json.isNull("promotion_name")) {
            value =
                absent;
        } else {
            value =
                json.optString("promotion_name");
        }

        info.promotionName = value;
        if (json.isNull("project_name")) {
            value =
                absent;
        } else {
            value =
                json.optString("project_name");
        }

        info.projectName = value;
        if (json.isNull("ad_cpname")) {
            value =
                absent;
        } else {
            value =
                json.optString("ad_cpname");
        }

        info.adCpName = value;
        if (json.isNull("ad_aname")) {
            value =
                absent;
        } else {
            value =
                json.optString("ad_aname");
        }

        info.adAName = value;
        if (json.isNull("content")) {
            value =
                absent;
        } else {
            value =
                json.optString("content");
        }

        info.content = value;
        if (json.isNull("jkey")) {
            value =
                absent;
        } else {
            value =
                json.optString("jkey");
        }

        info.jKey = value;
        // This gives the same outcome as the branches above, written the other way round: value
        // starts null and is overwritten only when jappkey holds a non-null value.
        value =
            absent;
        if (!json.isNull("jappkey")) {
            value =
                json.optString("jappkey");
        }

        info.jAppKey =
            value;
        return info;
    }
}
