/*
 * Builds and logs one translate event. run normalizes the country code read from the event
 * builder, fills an app-info builder with the manager's package and build ids, the country code,
 * the system locale tags and two version strings, then sets the language code on the event
 * builder, attaches the app info and hands the built event to the manager's settings logger.
 * Locale tags are computed once per process under the SessionManager class lock and kept in a
 * shared static list.
 */
package com.norvavel.translate;

import android.content.res.Resources;

import androidx.core.os.ConfigurationCompat;
import androidx.core.os.LocaleListCompat;

import com.google.android.gms.internal.mlkit_translate.b3;
import com.google.android.gms.internal.mlkit_translate.l1;

import java.util.ArrayList;
import java.util.Locale;

public final class TranslateLogTask implements Runnable {
    public final SessionManager translator;
    public final LogEventBuilder holder;
    public final int languageCode;

    @Override
    public final void run() {
        SessionManager manager = this.translator;
        LogEventBuilder builder = this.holder;
        int code = this.languageCode;
        String countryCode = ((l1) builder.instance).n().n();
        // An empty country code is replaced with "NA", so the field is never left empty.
        if ("NA".equals(countryCode) || "".equals(countryCode)) {
            countryCode = "NA";
        }
        AppInfoBuilder info = b3.o();
        String packageName = manager.packageName;
        // Every change to info.instance is preceded by this check: if the builder is marked built,
        // it calls copyOnWrite and clears isBuilt before the change is made.
        if (info.isBuilt) {
            info.copyOnWrite();
            info.isBuilt = false;
        }
        b3.s(info.instance, packageName);
        String buildId = manager.buildId;
        if (info.isBuilt) {
            info.copyOnWrite();
            info.isBuilt = false;
        }
        b3.t(info.instance, buildId);
        if (info.isBuilt) {
            info.copyOnWrite();
            info.isBuilt = false;
        }
        b3.v(info.instance, countryCode);
        ArrayList locales;
        synchronized (SessionManager.class) {
            locales = SessionManager.registeredInstances;
            // Built from the system configuration on the first run only, keeping the system's
            // locale order; later runs reuse the stored list.
            if (locales == null) {
                LocaleListCompat localeListCompat = ConfigurationCompat.getLocales(Resources.getSystem().getConfiguration());
                locales = new ArrayList<>(localeListCompat.size());
                for (int i2 = 0; i2 < localeListCompat.size(); i2++) {
                    Locale locale = localeListCompat.get(i2);
                    // Reading the field makes sure Installer is initialized.
                    TaggedLogger logger = Installer.logger;
                    locales.add(locale.toLanguageTag());
                }
                SessionManager.registeredInstances = locales;
            }
        }
        if (info.isBuilt) {
            info.copyOnWrite();
            info.isBuilt = false;
        }
        b3.w(info.instance, locales);
        if (info.isBuilt) {
            info.copyOnWrite();
            info.isBuilt = false;
        }
        b3.z(info.instance);
        // Each version value prefers a task result that has already succeeded and otherwise falls
        // back to a direct lookup, so run never waits on either task.
        String str = manager.defaultValue.isSuccessful()
                ? (String) manager.defaultValue.getResult()
                : Repository.instance.getVersion("translate");
        if (info.isBuilt) {
            info.copyOnWrite();
            info.isBuilt = false;
        }
        b3.u(info.instance, str);
        String str2 = manager.lazyValue.isSuccessful()
                ? (String) manager.lazyValue.getResult()
                : manager.externalSource.getString();
        if (info.isBuilt) {
            info.copyOnWrite();
            info.isBuilt = false;
        }
        b3.x(info.instance, str2);
        // The event builder goes through the same check before its instance is changed.
        if (builder.isBuilt) {
            builder.copyOnWrite();
            builder.isBuilt = false;
        }
        l1.s((l1) builder.instance, code);
        builder.setAppInfo(info);
        // The event is built and logged only after the app info has been attached.
        manager.settings.log((l1) builder.build());
    }

    public TranslateLogTask(SessionManager manager, LogEventBuilder builder, int code) {
        this.translator = manager;
        this.holder = builder;
        this.languageCode = code;
    }
}
