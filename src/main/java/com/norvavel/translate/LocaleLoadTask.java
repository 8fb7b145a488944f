/*
 * Fills in and logs a configuration record for one event. run stores the event kind on the
 * writer's sink, derives a source string from the sink's ConfigSnapshot, gathers package and
 * version names, the system locale tags and a version string from the client, and passes the
 * finished writer to the client's storage. The locale tag list is built once per process under the
 * AppInstanceRegistry class lock and reused from the shared static field afterwards.
 */
package com.norvavel.translate;

import android.content.res.Resources;

import androidx.core.os.ConfigurationCompat;
import androidx.core.os.LocaleListCompat;

import java.util.Arrays;
import java.util.Locale;

public final class LocaleLoadTask implements Runnable {
    public final AppInstanceRegistry client;
    public final LogBytesWriter result;
    public final EventKind config;

    @Override
    public final void run() {
        String source;
        AppInstanceRegistry client2 = this.client;
        LogBytesWriter logBytesWriter = this.result;
        EventKind kind = this.config;
        EventSink sink = logBytesWriter.sink;
        sink.kind = kind;
        ConfigSnapshot snapshot = (ConfigSnapshot) sink.payload;
        // A missing snapshot, or one whose source is null or empty, yields the fallback "NA".
        if (snapshot != null) {
            source = snapshot.source;
            // Reading the field makes sure EmptyCheck is initialized.
            int mode = EmptyCheck.mode;
            if ((source != null && !source.isEmpty() ? 0 : 1) == 0) {
                Preconditions3.checkNotNull(source);
            } else {
                source = "NA";
            }
        } else {
            source = "NA";
        }
        ConfigRecord configRecord = new ConfigRecord();
        configRecord.nameA = client2.packageName;
        configRecord.nameB = client2.versionName;

        TagList localeTags;
        synchronized (AppInstanceRegistry.class) {
            localeTags = AppInstanceRegistry.sharedInstance;
            // Only the first run builds the list; later runs on any thread reuse the stored list
            // as it was built.
            if (localeTags == null) {
                LocaleListCompat localeListCompat = ConfigurationCompat.getLocales(Resources.getSystem().getConfiguration());
                // Starts with room for four tags and grows through AppUtils.growCapacity when a
                // fifth is added, then wraps exactly i entries in an immutable list.
                Object[] objArr = new Object[4];
                int i = 0;
                for (int i2 = 0; i2 < localeListCompat.size(); i2++) {
                    Locale locale = localeListCompat.get(i2);
                    // Reading the field makes sure Installer is initialized.
                    TaggedLogger logger = Installer.logger;
                    String languageTag = locale.toLanguageTag();
                    int i3 = i + 1;
                    int length = objArr.length;
                    if (length < i3) {
                        objArr = Arrays.copyOf(objArr, AppUtils.growCapacity(length, i3));
                    }
                    objArr[i] = languageTag;
                    i = i3;
                }
                localeTags = ImmutableListBase.construct(i, objArr);
                AppInstanceRegistry.sharedInstance = localeTags;
            }
        }
        configRecord.stringList = localeTags;

        configRecord.flagB = Boolean.TRUE;
        configRecord.valueD = source;
        configRecord.nameC = "o:a:mlkit:1.0.0";
        // Uses the init task's result when it has already succeeded and otherwise falls back to
        // the task executor's string, so run never waits on the task.
        configRecord.valueE = client2.initTask.isSuccessful()
                ? (String) client2.initTask.getResult()
                : client2.taskExecutor.getString();
        configRecord.countA = 10;
        // The record is attached to the writer before storage.log so the logged entry carries it.
        logBytesWriter.config = configRecord;
        client2.storage.log(logBytesWriter);
    }

    public LocaleLoadTask(AppInstanceRegistry registry, LogBytesWriter logBytesWriter, EventKind kind) {
        this.client = registry;
        this.result = logBytesWriter;
        this.config = kind;
    }
}
