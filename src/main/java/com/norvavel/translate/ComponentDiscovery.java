/*
 * Reads the manifest meta-data of the MlKitComponentDiscoveryService entry and turns each
 * registrar declared there into a RegistrarProvider. The constructor stores the Context and
 * ServiceRegistrarSpec under the generic T, and discoverComponents casts them back, so only that
 * pairing works. A missing PackageManager, an unresolvable service or absent meta-data each yield
 * an empty list rather than an error.
 */
package com.norvavel.translate;

import android.app.Service;
import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.os.BaseBundle;

import androidx.annotation.VisibleForTesting;

import com.google.mlkit.common.internal.MlKitComponentDiscoveryService;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

/** Discover components in the android manifest using meta-data. */
public final class ComponentDiscovery<T> {

    @VisibleForTesting
    public interface Registrar<T> {}

    /**
     * The int constructor argument is ignored, and every instance points at the same service
     * class.
     */
    public static final class ServiceRegistrarSpec implements Registrar<Context> {

        public final Class<? extends Service> serviceClass = MlKitComponentDiscoveryService.class;

        public ServiceRegistrarSpec(int i) {}
    }

    public final T context;
    public final Registrar<T> registrar;

    @VisibleForTesting
    public ComponentDiscovery(Context context, ServiceRegistrarSpec registrar) {
        this.context = (T) context;
        this.registrar = (Registrar<T>) registrar;
    }

    public final ArrayList discoverComponents() {
        ArrayList components = new ArrayList<>();
        Context context = (Context) this.context;
        ServiceRegistrarSpec serviceRegistrarSpec = (ServiceRegistrarSpec) this.registrar;
        serviceRegistrarSpec.getClass();
        BaseBundle metaData = null;
        try {
            PackageManager packageManager = context.getPackageManager();
            if (packageManager != null) {
                // Flag 128 is PackageManager.GET_META_DATA, without which serviceInfo.metaData
                // would not be filled in.
                ServiceInfo serviceInfo =
                        packageManager.getServiceInfo(
                                new ComponentName(context, serviceRegistrarSpec.serviceClass),
                                128);
                if (serviceInfo != null) {
                    metaData = serviceInfo.metaData;
                } else {
                    Objects.toString(serviceRegistrarSpec.serviceClass);
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
        }

        List registrarNames = metaData == null ? Collections.emptyList() : new ArrayList();
        if (metaData != null) {
            Iterator<String> keyIterator = metaData.keySet().iterator();
            while (keyIterator.hasNext()) {
                String key = keyIterator.next();
                // An entry counts only when its value is exactly the registrar marker string,
                // because the class name is carried in the key.
                if ("com.google.firebase.components.ComponentRegistrar"
                        .equals(metaData.get(key))) {
                    String prefix = "com.google.firebase.components:";
                    if (key.startsWith(prefix)) {
                        // 31 is the prefix length, so the key
                        // "com.google.firebase.components:x.y.Foo" yields "x.y.Foo".
                        registrarNames.add(key.substring(31));
                    }
                }
            }
        }

        Iterator nameIterator = registrarNames.iterator();
        while (nameIterator.hasNext()) {
            components.add(new RegistrarProvider((String) nameIterator.next()));
        }
        return components;
    }
}
