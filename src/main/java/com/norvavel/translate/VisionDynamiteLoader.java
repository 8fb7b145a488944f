/*
 * Gathers client details (package name, the identity string from ClientIdentity, the client
 * provider, the event listener and the module name) and wraps two tasks through ConfigHolder2. One
 * task is a ModuleLoadTask over this object and the other a TaskCallable over the client provider.
 * It also queries DynamiteModule for an optional module's version when the module name is a key of
 * OPTIONAL_MODULES.
 */
package com.norvavel.translate;

import android.content.Context;

import androidx.annotation.Nullable;

import com.google.android.gms.dynamite.DynamiteModule;

import java.util.HashMap;

/**
 * 保存客户端信息，并通过DynamiteModule查询可选视觉模块的版本
 */
public final class VisionDynamiteLoader {

    /**
     * Its single pair maps the accepted optional-module name to the module id whose version is
     * queried.
     */
    public static final SingletonImmutableMap OPTIONAL_MODULES =
            new SingletonImmutableMap(new Object[]{"optional-module-barcode", "com.google.android.gms.vision.barcode"});

    public final LazyValue localModule;
    @Nullable
    public static SingletonObjectList sharedInstance;

    public final HashMap cache;
    public final LazyValue remoteModule;
    public final ClientProvider options;
    public final EventListener2 listener;
    public final String moduleName, packageName, appSignature;
    public final int dynamiteVersion;

    public VisionDynamiteLoader(Context context, ClientProvider clientProvider, CompositeListenerList compositeListenerList, String string) {
        this.cache = new HashMap();
        this.packageName = context.getPackageName();
        this.appSignature = ClientIdentity.getIdentity(context);
        this.options = clientProvider;
        this.listener = compositeListenerList;
        SingletonHolder.ensureInstance();
        this.moduleName = string;
        // ModuleLoadTask receives this while construction is still running: fields assigned above
        // are set, but dynamiteVersion is not yet.
        this.localModule = ConfigHolder2.getInstance().wrap(new ModuleLoadTask(this));
        this.remoteModule = ConfigHolder2.getInstance().wrap(new TaskCallable(this.options, 0));
        SingletonImmutableMap modules = OPTIONAL_MODULES;
        if (modules.containsKey(string)) {
            modules = OPTIONAL_MODULES;
            this.dynamiteVersion = DynamiteModule.zza(context, (String) modules.get(string), false);
        } else {
            // -1 marks a module name outside OPTIONAL_MODULES, for which no version lookup is
            // made.
            this.dynamiteVersion = -1;
        }
    }


}
