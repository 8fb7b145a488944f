/*
 * Preferences store under a fixed file name, created through PrefsStore with the argument 1.
 */
package com.norvavel.translate;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;

public final class DeviceUuidStore extends PrefsStore {
    /**
     * Created once on first access; SYNCHRONIZED mode makes concurrent first callers share a
     * single initialization.
     */
    public final static Lazy<DeviceUuidStore> lazyFactory =
            LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED,
                    (Function0) LazyHolderProvider.INSTANCE);

    public DeviceUuidStore() {
        super(1);
    }

    /** The phone-login device store (status 1 opens it by this name). */
    @Override
    public String prefsName() {
        return "sp_phone_login_device_uuid";
    }
}
