/*
 * Unchecked exception that carries only a message, which it hands to RuntimeException.
 */
package com.norvavel.translate;

public final class ConfigException extends RuntimeException {
    public ConfigException(String str) {
        super(str);
    }
}
