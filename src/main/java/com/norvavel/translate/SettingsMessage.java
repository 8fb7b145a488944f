/*
 * Keeps one shared default instance, registered with n9 when the class loads. The method o answers
 * n9's numbered requests, returning the cached initialization byte, message metadata, new
 * instances, builders or the default instance.
 */
package com.norvavel.translate;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.n9;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.q7;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.s6;

public final class SettingsMessage extends n9 implements TextSource {
    private static final SettingsMessage DEFAULT_INSTANCE;
    private int bitField0_;
    private s6 headerMessage_;
    private q7 footerMessage_;
    private boolean enabled_;
    private byte memoizedIsInitialized;
    private String name_;

    static {
        DEFAULT_INSTANCE = new SettingsMessage();
        // The default must exist before n9.k receives it, so it is created first.
        n9.k(SettingsMessage.class, SettingsMessage.DEFAULT_INSTANCE);
    }

    public SettingsMessage() {
        // Starts at 2 and stays there until the default branch of o stores 0 or 1.
        this.memoizedIsInitialized = 2;
        this.name_ = "";
    }

    @Override
    public final Object o(int method, n9 argument) {
        // Cases are method minus 1: o(1, x) returns the cached byte, o(3, x) the metadata, o(4, x)
        // a new message, o(5, x) a builder and o(6, x) the default instance.
        switch(method - 1) {
            case 0: {
                return this.memoizedIsInitialized;
            }
            case 2: {
                Object[] objects = {"", "", "", "", ""};
                return new MessageInfo(SettingsMessage.DEFAULT_INSTANCE, "", objects);
            }
            case 3: {
                return new SettingsMessage();
            }
            case 4: {
                return new SettingsMessageBuilder((EmptyMarker32)null);
            }
            case 5: {
                return SettingsMessage.DEFAULT_INSTANCE;
            }
            default: {
                // Method 2, and any other unmatched number, stores 0 for a null argument and 1
                // otherwise, then returns null; o(2, null) followed by o(1, null) yields 0.
                this.memoizedIsInitialized = argument == null ? ((byte)0) : 1;
                return null;
            }
        }
    }

    public static SettingsMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
