/*
 * Copies selected ConfigData2 fields into final fields under different names. For example, label
 * comes from config.region, code from config.label, priority from retryCount and limit from
 * config.priority, so the names do not line up one to one.
 */
package com.norvavel.translate;

public final class SettingsSnapshot {
    public final Integer limit;
    public final Integer priority;
    public final Boolean enabled;
    public final Boolean visible;
    public final Boolean required;
    public final String name;
    public final String label;
    public final String code;
    public final String detail;
    public final String note;
    public final ConfidenceConfig source;

    public SettingsSnapshot(ConfigData2 config) {
        this.name = config.token;
        this.label = config.region;
        this.code = config.label;
        this.detail = config.host;
        this.source = config.metadata;
        this.note = config.path;
        this.enabled = config.enabled;
        this.visible = config.active;
        this.required = config.verified;
        this.priority = config.retryCount;
        this.limit = config.priority;
    }
}
