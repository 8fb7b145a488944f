/*
 * Supplies configuration as a string map, with a shared default built once from the values of a
 * fresh builder that has nothing added.
 */
package com.norvavel.translate;

import java.util.Map;

public interface ConfigProvider {
    ConfigValues defaultConfig = ConfigProvider.createDefaultConfig();

    static ConfigValues createDefaultConfig() {
        ConfigValues.Builder builder = new ConfigValues.Builder();
        return new ConfigValues(builder.values);
    }

    Map<String, String> getValues();
}
