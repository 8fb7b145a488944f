/*
 * Mutable holder of optional settings. Every field is a boxed type or a reference, so each starts
 * as null, which lets callers tell an unset value from a set one.
 */
package com.norvavel.translate;

import java.util.AbstractCollection;

/**
 * Configuration holder implementation.
 */
public final class ConfigHolder3 {
    public Boolean enabled;
    public String label;
    public String subtitle;
    public String title;
    public String description;
    public String url;
    public Integer priority;

    public Integer maxCount;
    public Boolean visible;

    public Boolean locked;


    public AbstractCollection entries;

    public ConfigHolder3() {
    }
}
