/*
 * Callback for a JSON request. On success it posts a StartupTask built from the stored list with
 * 5; on error it posts an ErrorLogAction(1). Both go to CommonUtils.behaviorHandler.
 */
package com.norvavel.translate;

import java.io.Serializable;
import java.util.ArrayList;

import org.json.JSONObject;

public final class ListResponseCallback implements JsonRequestCallback {
    /**
     * Declared Serializable but cast to ArrayList in onSuccess; after the no-argument constructor
     * it stays null.
     */
    public Serializable items;

    public ListResponseCallback(ArrayList arrayList) {
        this.items = arrayList;
    }

    public ListResponseCallback() {}

    @Override
    public final void onSuccess(JSONObject jSONObject) {
        CommonUtils.behaviorHandler.post(new StartupTask((ArrayList) this.items, 5));
    }

    @Override
    public final void onError(int i) {
        // The error code i is not passed on; every error posts the same action.
        CommonUtils.behaviorHandler.post(new ErrorLogAction(1));
    }
}
