package com.norvavel.translate;

/** One value of the device and emulator checks. */
public interface CountProvider {
    int size();
}
