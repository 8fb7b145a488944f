/*
 * Holds a session's config and core state and turns them into one JSON event. toBytes reads the
 * ConfigPayload into systemInfo, the core's status into eventName and its download snapshot into
 * modelDownloadLogEvent. Each part is left out when its source is null.
 */
package com.norvavel.translate;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;

public final class SessionState implements SessionHolder {
    public final SessionCore core;
    public ConfigPayload config;

    /**
     * config starts as a fresh ConfigPayload rather than null, so systemInfo is written unless
     * config is replaced with null later; WarmUp.warmUp runs on every construction.
     */
    public SessionState(SessionCore sessionCore) {
        this.config = new ConfigPayload();
        this.core = sessionCore;
        WarmUp.warmUp();
    }

    public static SessionState create() {
        return new SessionState(new SessionCore());
    }

    /**
     * The event as the logger sends it: its name, the system info (config) and, for a model
     * download, the download details, as UTF-8 JSON.
     */
    @Override
    public byte[] toBytes(int eventType) {
        try {
            JSONObject event = new JSONObject();
            ConfigPayload info = this.config;
            if (info != null) {
                JSONObject system = new JSONObject();
                // putOpt drops a null value, so an unset field is absent from the JSON rather than
                // written as null.
                system.putOpt("appId", info.appName);
                system.putOpt("appVersion", info.locale);
                system.putOpt("mlSdkVersion", info.region);
                system.putOpt("tfliteSchemaVersion", info.token);
                if (info.payload != null) {
                    system.put("languages", new JSONArray(info.payload));
                }
                system.putOpt("mlSdkInstanceId", info.endpoint);
                system.putOpt("isClearcutClient", info.verboseEnabled);
                system.putOpt("isStandaloneMlkit", info.cacheEnabled);
                system.putOpt("isJsonLogging", info.active);
                system.putOpt("buildLevel", info.retryCount);
                system.putOpt("optionalModuleVersion", info.timeoutSeconds);
                event.put("systemInfo", system);
            }
            SessionCore core = this.core;
            // The status enum constant's name is written as is.
            if (core.status != null) {
                event.put("eventName", core.status.name());
            }
            DataSnapshot download = core.downloadInfo;
            if (download != null) {
                JSONObject details = new JSONObject();
                details.putOpt("errorCode", download.startTime);
                // Both status enums are written by name, and a null enum stays absent through
                // putOpt.
                details.putOpt("downloadStatus", download.metadata == null ? null : download.metadata.name());
                details.putOpt("downloadFailureStatus", download.tag == null ? null : download.tag.name());
                // modelInfo is nested under options only when the snapshot's source and that
                // source's key are both present.
                ModelDetails model = download.source == null ? null : download.source.key;
                if (model != null) {
                    JSONObject modelInfo = new JSONObject();
                    modelInfo.putOpt("modelName", model.name);
                    modelInfo.putOpt("modelSource", model.source == null ? null : model.source.name());
                    modelInfo.putOpt("modelHash", model.label);
                    modelInfo.putOpt("modelType", model.kind == null ? null : model.kind.name());
                    details.put("options", new JSONObject().put("modelInfo", modelInfo));
                }
                details.putOpt("exactDownloadDurationMs", download.endTime);
                details.putOpt("roughDownloadDurationMs", download.duration);
                event.put("modelDownloadLogEvent", details);
            }
            // The resulting shape is {systemInfo:{...}, eventName, modelDownloadLogEvent:{...,
            // options:{modelInfo:{...}}}}, with each part present only when its source is set,
            // encoded as UTF-8 bytes.
            return event.toString().getBytes(StandardCharsets.UTF_8);
        } catch (JSONException e) {
            // Any JSONException from a put becomes an unchecked IllegalStateException, so callers
            // get no checked exception.
            throw new IllegalStateException("Failed to encode the ML Kit log event", e);
        }
    }
}
