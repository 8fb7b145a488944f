/*
 * Runnable that fills in a request configuration and then notifies a listener; type chooses
 * between two parallel sets of types, with 0 using RequestState and RequestHandle and any other
 * value using RequestHolder and ClientHandle through populateRequest. Both paths set the event or
 * engine on the handle's builder, pick a URL from its config, collect the system locales' language
 * tags into a list cached on a static field, copy package name, signature, description and version
 * into a new ConfigHolder3, store it on the handle, and only then call the listener.
 */
package com.norvavel.translate;

import android.content.res.Resources;

import androidx.core.os.ConfigurationCompat;
import androidx.core.os.LocaleListCompat;

import java.util.Arrays;
import java.util.Locale;

public final class LocaleTask implements Runnable {

    /**
     * Only 0 is singled out in run(), so every other value, negatives included, runs
     * populateRequest.
     */
    public final int type;
    public final Object target;
    public final Object client;
    public final Enum event;
    public final String tag;

    public LocaleTask(Object target, Object client, Enum event, String tag, int type) {
        this.type = type;
        this.target = target;
        this.client = client;
        this.event = event;
        this.tag = tag;
    }

    @Override
    public final void run() {
        switch (type){
            case 0:
                {
                    RequestState requestBuilder = (RequestState) this.target;
                    RequestHandle client = (RequestHandle) this.client;
                    RequestEvent anEnum = (RequestEvent) this.event;
                    String tag = this.tag;
                    // The handle must be a RequestHandleImpl; any other RequestHandle fails here
                    // with a ClassCastException.
                    RequestHandleImpl handle = (RequestHandleImpl) client;
                    EventConfig eventConfig = handle.builder;
                    eventConfig.event = anEnum;
                    GoogleServiceGpcAsserts printer = (GoogleServiceGpcAsserts) eventConfig.config;
                    int i = 0;
                    String string;
                    // The URL is the config's storageBucket when a config exists and the bucket is
                    // non-empty; a missing config or a null or empty bucket gives an empty string.
                    if (printer != null) {
                        int flags = Constants.FLAGS;
                        string = printer.storageBucket;
                        if (string != null && !string.isEmpty()) {
                            Checks.requireNonEmpty(string);
                        } else {
                            string = "";
                        }
                    } else {
                        string = "";
                    }
                    ConfigHolder3 request = new ConfigHolder3();
                    request.label = requestBuilder.packageName;
                    request.title = requestBuilder.appSignature;
                    PackedList entries;
                    // Language tags of the system locales, built once and cached
                    synchronized (RequestState.class) {
                        entries = RequestState.cachedLocales;
                        if (entries == null) {
                            LocaleListCompat localeList = ConfigurationCompat.getLocales(Resources.getSystem()
                                    .getConfiguration());
                            Object[] tags = new Object[4];
                            int count = 0;
                            while (i < localeList.size()) {
                                Locale locale = localeList.get(i);
                                ListDefaultsImpl support = ListDefaults.INSTANCE;
                                String languageTag = locale.toLanguageTag();
                                // Throws a NullPointerException if a locale yields a null tag,
                                // before it can enter the list.
                                languageTag.getClass();
                                int newCount = count + 1;
                                int length = tags.length;
                                // A full array grows by half plus one: the fifth tag grows 4 slots
                                // to 7, the eighth grows 7 to 11.
                                if (length < newCount) {
                                    int newLength = length + (length >> 1) + 1;
                                    // The power-of-two size is used only when the grown size is
                                    // still too small, and a negative, overflowed size is clamped
                                    // to Integer.MAX_VALUE.
                                    if (newLength < newCount) {
                                        int highestOneBit = Integer.highestOneBit(newCount - 1);
                                        newLength = highestOneBit + highestOneBit;
                                    }
                                    if (newLength < 0) {
                                        newLength = Integer.MAX_VALUE;
                                    }
                                    tags = Arrays.copyOf(tags, newLength);
                                }
                                tags[count] = languageTag;
                                i++;
                                count = newCount;
                            }
                            PackedListFactoryImpl factory = PackedListFactory.INSTANCE;
                            // With no system locales the shared EMPTY list is cached instead of a
                            // new one.
                            entries = count == 0 ? PackedList.EMPTY : new PackedList(tags, count);
                            RequestState.cachedLocales = entries;
                        }
                    }
                    request.entries = entries;
                    request.visible = Boolean.TRUE;
                    request.url = string;
                    request.subtitle = tag;
                    // The remote module name is used when present; otherwise the options'
                    // getName() supplies the description.
                    request.description = requestBuilder.remoteModule.isPresent()
                            ? (String) requestBuilder.remoteModule.get() : requestBuilder.options.getName();
                    // Evaluates to 10; the mask only clears the sign bit.
                    request.maxCount = Integer.valueOf(10).intValue() & 0x7FFFFFFF;
                    request.priority = requestBuilder.dynamiteVersion;
                    // The config is stored before the listener runs, so onRequest can read it from
                    // the same handle.
                    handle.config = request;
                    requestBuilder.listener.onRequest(client);
                    return;
                }
            default:
                this.populateRequest();
        }
    }

    /**
     * Same steps as the type 0 branch with the RequestHolder, ClientHandleImpl, ConfigBuilder and
     * Headers2 types; the URL comes from headers.url and the locale list is cached separately on
     * RequestHolder.
     */
    private final void populateRequest() {
        RequestHolder requestBuilder = (RequestHolder) this.target;
        ClientHandle client = (ClientHandle) this.client;
        Engine translateName = (Engine) this.event;
        String tag = this.tag;
        ClientHandleImpl handle = (ClientHandleImpl) client;
        ConfigBuilder configBuilder = handle.helper;
        configBuilder.engine = translateName;
        Headers2 printer = configBuilder.headers;
        int i = 0;
        String string;
        if (printer != null) {
            int flags = ConfigConstants.FLAGS;
            string = printer.url;
            if (string != null && !string.isEmpty()) {
                Checks.requireNonEmpty(string);
            } else {
                string = "";
            }
        } else {
            string = "";
        }
        ConfigHolder3 request = new ConfigHolder3();
        request.label = requestBuilder.packageName;
        request.title = requestBuilder.appSignature;
        ArrayBackedList entries;
        // Language tags of the system locales, built once and cached
        synchronized (RequestHolder.class) {
            entries = RequestHolder.cachedLocales;
            if (entries == null) {
                LocaleListCompat localeList = ConfigurationCompat.getLocales(Resources.getSystem().getConfiguration());
                Object[] tags = new Object[4];
                int count = 0;
                while (i < localeList.size()) {
                    Locale locale = localeList.get(i);
                    ListDefaultsImpl support = ListDefaults.INSTANCE;
                    String languageTag = locale.toLanguageTag();
                    languageTag.getClass();
                    int newCount = count + 1;
                    int length = tags.length;
                    if (length < newCount) {
                        int newLength = length + (length >> 1) + 1;
                        if (newLength < newCount) {
                            int highestOneBit = Integer.highestOneBit(newCount - 1);
                            newLength = highestOneBit + highestOneBit;
                        }
                        if (newLength < 0) {
                            newLength = Integer.MAX_VALUE;
                        }
                        tags = Arrays.copyOf(tags, newLength);
                    }
                    tags[count] = languageTag;
                    i++;
                    count = newCount;
                }
                ArrayListFactoryImpl factory = ArrayListFactory.INSTANCE;
                entries = count == 0 ? ArrayBackedList.EMPTY : new ArrayBackedList(tags, count);
                RequestHolder.cachedLocales = entries;
            }
        }
        request.entries = entries;
        request.visible = Boolean.TRUE;
        request.url = string;
        request.subtitle = tag;
        request.description = requestBuilder.remoteModule.isPresent()
                ? (String) requestBuilder.remoteModule.get() : requestBuilder.options.getName();
        request.maxCount = Integer.valueOf(10).intValue() & 0x7FFFFFFF;
        request.priority = requestBuilder.dynamiteVersion;
        handle.config = request;
        requestBuilder.listener.onRequest(client);
    }
}
