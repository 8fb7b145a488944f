/*
 * Callback that receives either a parsed JSON response or an int error code.
 */
package com.norvavel.translate;

import org.json.JSONObject;

public interface ResponseCallback8 {
    void onSuccess(JSONObject responseJson);
    void onError(int errorCode);
}
