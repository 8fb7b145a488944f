/*
 * Two install kinds, APK and Jump, in that ordinal order.
 */
package com.norvavel.translate;

public enum InstallType {
    APK,
    Jump,
}
