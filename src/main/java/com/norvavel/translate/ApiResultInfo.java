/*
 * Holds the fields of one API result and renders them as a JSON object with short keys; toString
 * returns the same JSON text. The string fields other than error start empty, and sampleLevel
 * starts at -1.
 */
package com.norvavel.translate;

import org.json.JSONObject;

public final class ApiResultInfo {

    public String token = "";
    public String cause = "";
    public String version = "";
    public int sampleLevel = -1;
    public String priority = "";
    public String error;
    public long elapsedMillis = 0;

    public ApiResultInfo(String error) {
        this.error = error;
    }

    public final JSONObject toJson() {
        JSONObject object = new JSONObject();
        // JSONObject.put can throw; the exception is swallowed, so keys put before it stay and the
        // object is still returned.
        try {
            object.put("tk", token)
                    .put("vd", version)
                    .put("cr", cause)
                    .put("err", error)
                    .put("sl", sampleLevel)
                    .put("pr", priority);
        } catch (Exception ignore) {
        }
        return object;
    }

    @Override
    public String toString() {
        return toJson().toString();
    }
}
