/*
 * Exposes a source message, a count and an enabled flag.
 */
package com.norvavel.translate;

public interface ResultInfo {
    DefaultMessage getSource();

    int getCount();

    boolean isEnabled();
}
