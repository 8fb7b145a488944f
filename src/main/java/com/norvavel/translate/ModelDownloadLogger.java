/*
 * Builds a model-download log event and uploads it in the background. logDownload fills a model
 * message (name plus error category), wraps it in a model-info message, and adds it with status,
 * error code and byte count to a download event. It then adds the elapsed time taken from the
 * per-model start and finish times in downloadTimes, and hands the finished log builder to a
 * background upload task. A static block registers a component that depends on AppIdentityProvider
 * and ClientProvider.
 */
package com.norvavel.translate;

import android.os.SystemClock;

import androidx.annotation.NonNull;
import androidx.annotation.VisibleForTesting;

import com.google.android.gms.internal.mlkit_translate.b3;
import com.google.android.gms.internal.mlkit_translate.l1;
import com.google.android.gms.internal.mlkit_translate.u1;
import com.google.android.gms.internal.mlkit_translate.v1;
import com.google.android.gms.internal.mlkit_translate.x1;

public final class ModelDownloadLogger {
  public static final TaggedLogger logger = new TaggedLogger("ModelDownloadLogger");
  /**
   * Passed to the background upload task on every logDownload call.
   */
  public final AppIdentityProvider uploader;
  /**
   * Keys the timing lookups and supplies the model name.
   */
  public final RequestInput modelIdentity;
  /**
   * Holds per-model start and finish times; logDownload may write a finish time into it.
   */
  public final ClientProvider downloadTimes;
  public static final Component<?> component;

  public final void logDownload(int status, int errorCode, int downloadedBytes) {
    RequestInput modelIdentity = this.modelIdentity;
    // Trace: the value stays 2 when the map entry is 3, becomes 4 for entry 1 and 8 for entry 2,
    // and becomes 1 for any other entry.
    int errorCategory = 2;

    // Looks up the switch-map entry of the ModelType constant with ordinal 2.
    switch (ModelTypeSwitchMap.$SwitchMap$com$norvavel$translate$ModelType[2]) {
      case 1:
        errorCategory = 4;
        break;
      case 2:
        errorCategory = 8;
        break;
      case 3:
        break;
      default:
        errorCategory = 1;
        break;
    }

    MessageBuilder modelInfoBuilder = x1.n();
    MessageBuilder modelBuilder = v1.n();
    String name = modelIdentity.getName();
    // Before each setter, a builder whose isBuilt flag is set runs copyOnWrite and clears the
    // flag, so later setters skip this step until the next build.
    if (modelBuilder.isBuilt) {
      modelBuilder.copyOnWrite();
      modelBuilder.isBuilt = false;
    }
    v1.p((v1) modelBuilder.instance, name);
    if (modelBuilder.isBuilt) {
      modelBuilder.copyOnWrite();
      modelBuilder.isBuilt = false;
    }
    v1.q((v1) modelBuilder.instance);
    if (modelBuilder.isBuilt) {
      modelBuilder.copyOnWrite();
      modelBuilder.isBuilt = false;
    }
    v1.r((v1) modelBuilder.instance);
    if (modelBuilder.isBuilt) {
      modelBuilder.copyOnWrite();
      modelBuilder.isBuilt = false;
    }
    v1.s((v1) modelBuilder.instance, errorCategory);
    if (modelInfoBuilder.isBuilt) {
      modelInfoBuilder.copyOnWrite();
      modelInfoBuilder.isBuilt = false;
    }
    // The model builder is built here and nested into the outer model-info builder, which is then
    // built as well.
    x1.p((x1) modelInfoBuilder.instance, (v1) modelBuilder.build());
    x1 modelInfo = (x1) modelInfoBuilder.build();

    // The download event gets status, errorCode, downloadedBytes widened to long, and modelInfo; a
    // duration is added below only when a start time exists.
    MessageBuilder startDateObjectBuilder = u1.n();
    if (startDateObjectBuilder.isBuilt) {
      startDateObjectBuilder.copyOnWrite();
      startDateObjectBuilder.isBuilt = false;
    }
    u1.r((u1) startDateObjectBuilder.instance, status);
    if (startDateObjectBuilder.isBuilt) {
      startDateObjectBuilder.copyOnWrite();
      startDateObjectBuilder.isBuilt = false;
    }
    u1.s((u1) startDateObjectBuilder.instance, errorCode);
    if (startDateObjectBuilder.isBuilt) {
      startDateObjectBuilder.copyOnWrite();
      startDateObjectBuilder.isBuilt = false;
    }
    u1.t((u1) startDateObjectBuilder.instance, (long) downloadedBytes);
    if (startDateObjectBuilder.isBuilt) {
      startDateObjectBuilder.copyOnWrite();
      startDateObjectBuilder.isBuilt = false;
    }
    u1.p((u1) startDateObjectBuilder.instance, modelInfo);

    ClientProvider downloadTimes = this.downloadTimes;
    // A value of 0 stands for no recorded start.
    long startDate = downloadTimes.getStartTime(modelIdentity);

    // With no start time, the event is sent without a duration and a message is logged if level 5
    // is loggable.
    if (startDate == 0L) {
      TaggedLogger downloadLogger = ModelDownloadLogger.logger;
      if (downloadLogger.isLoggable(5)) {
        downloadLogger.log("Model downloaded without its beginning time recorded.");
      }
    } else {
      long endDate = downloadTimes.getFinishTime(modelIdentity);
      // With no finish time stored yet, the current elapsedRealtime is used and saved, so later
      // calls for the same model reuse it.
      if (endDate == 0L) {
        endDate = SystemClock.elapsedRealtime();
        downloadTimes.setFinishTime(modelIdentity, endDate);
      }
      // Example: start 1000 and a stored finish of 4500 give a duration of 3500.
      long duration = endDate - startDate;
      if (startDateObjectBuilder.isBuilt) {
        startDateObjectBuilder.copyOnWrite();
        startDateObjectBuilder.isBuilt = false;
      }
      u1.q((u1) startDateObjectBuilder.instance, duration);
    }

    // The outer log event holds an info part set to "NA" and the download event, which is built
    // only after the optional duration step.
    LogEventBuilder logObjectBuilder = l1.o();
    InfoBuilder infoObjectBuilder = b3.o();
    if (infoObjectBuilder.isBuilt) {
      infoObjectBuilder.copyOnWrite();
      infoObjectBuilder.isBuilt = false;
    }
    b3.v(infoObjectBuilder.instance, "NA");
    logObjectBuilder.setInfo(infoObjectBuilder);
    if (logObjectBuilder.isBuilt) {
      logObjectBuilder.copyOnWrite();
      logObjectBuilder.isBuilt = false;
    }
    l1.u((l1) logObjectBuilder.instance, (u1) startDateObjectBuilder.build());

    AppIdentityProvider uploader = this.uploader;
    Object placeholder = ConfigHolder2.placeholder;
    // The upload runs on BackgroundExecutor; the task receives the uploader, the log builder
    // itself (not a built message), and 97 unchanged.
    BackgroundExecutor.INSTANCE.execute(new LogUploadTask(uploader, logObjectBuilder, 97));
  }

  static {
    // Registers a component under ModelDownloadLoggerFactory that requires AppIdentityProvider and
    // ClientProvider and uses ShortResponseConverter.CONVERTER as its factory.
    Component.Builder builder = Component.builder(ModelDownloadLoggerFactory.class);
    builder.dependsOn(new Dependency(AppIdentityProvider.class, 1, 0));
    DependencyUtils.addDependency(ClientProvider.class, 1, 0, builder);
    builder.factory = ShortResponseConverter.CONVERTER;
    component = builder.build();
  }

  @VisibleForTesting
  public ModelDownloadLogger(@NonNull AppIdentityProvider uploader, @NonNull ClientProvider downloadTimes, @NonNull RequestInput modelIdentity) {
    this.uploader = uploader;
    this.modelIdentity = modelIdentity;
    this.downloadTimes = downloadTimes;
  }
}
