/*
 * Callback that serves two roles through one untyped target: as a ContinueWithFunction it treats
 * target as a RemoteConfigManager, and as a JsonRequestCallback it treats it as a
 * RetryableEventTask. The target must match whichever interface the object is used through, or the
 * cast fails.
 */
package com.norvavel.translate;

import org.json.JSONObject;

public final class RemoteConfigCallback
  implements ContinueWithFunction, JsonRequestCallback
{

  public Object target;

  public RemoteConfigCallback(Object paramObject)
  {
    target = paramObject;
  }

  @Override
  public final LazyValue continueWith(Object result)
  {
    RemoteConfigManager manager = (RemoteConfigManager) target;
    // time the switch from the fetched to the active config
    TraceTimer timer = new TraceTimer();
    timer.start();
    // The timer brackets only this assignment of the fetched config to the active one, and the
    // result is recorded under REMOTE_CONFIG_ACTIVATE.
    manager.activeConfig = manager.fetchedConfig;
    timer.stop();
    manager.traceRecorder.record(TraceMetric.REMOTE_CONFIG_ACTIVATE, timer);
    return ConfigHolder2.forResult(null);
  }

  @Override
  public final void onSuccess(JSONObject object)
  {
    // Only ret 200 with a data object that handleResponse accepts avoids load(false); a missing
    // data object, a false return or any other ret value all call load(false).
    switch (object.optInt("ret")) {
      case 200:
        JSONObject jSONObject = object.optJSONObject("data");
        if (jSONObject != null) {
          if (!((RetryableEventTask)target).handleResponse(jSONObject)) {
            ((RetryableEventTask)target).load(false);
          }
        } else {
          ((RetryableEventTask)target).load(false);
        }
        break;
      default:
         ((RetryableEventTask)target).load(false);
    }
  }

  public RemoteConfigCallback()
  {
  }

  @Override
  public final void onError(int i) {
    ((RetryableEventTask)target).load(false);
  }

}
