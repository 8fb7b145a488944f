/*
 * Boolean flag bound to the key enable_log_sampling_rules. readFromPreferences reads it from
 * SharedPreferences, returning false for a missing entry and null for a non-boolean one.
 * parseValue turns text into true, false or null using two patterns.
 */
package com.norvavel.translate;

import android.content.SharedPreferences;

public final class SamplingRuleFlag extends PreferenceFlag {
    public SamplingRuleFlag(ContentSpec spec, Boolean bool) {
        super(spec, "enable_log_sampling_rules", bool);
    }

    @Override
    public final Object readFromPreferences(SharedPreferences sharedPreferences) {
        String key = this.key;
        try {
            return Boolean.valueOf(sharedPreferences.getBoolean(key, false));
        } catch (ClassCastException e) {
            String valueOf = String.valueOf(key);
            if (valueOf.length() != 0) {
                "Invalid boolean value in SharedPreferences for ".concat(valueOf);
            }
            return null;
        }
    }

    @Override
    public final Object parseValue(String str) {
        // The true pattern is tested first, so text that matches both patterns yields true.
        if (FlagPatterns.TRUE_PATTERN.matcher(str).matches()) {
            return true;
        }
        if (FlagPatterns.FALSE_PATTERN.matcher(str).matches()) {
            return false;
        }
        String valueOf = String.valueOf(this.key);
        new StringBuilder(str.length() + 28 + valueOf.length());
        return null;
    }
}
