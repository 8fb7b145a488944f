/*
 * Decides whether a translation model needs downloading and starts the download when it does.
 * execute takes the ModelDownloadManager from the Logging manager and loads its resource list. It
 * resets local model state when the model is absent and compares the first resource's hash with
 * the stored hash. It then either returns an empty result or stores the pending resources, a new
 * completion source and the callback before calling startDownload.
 */
package com.norvavel.translate;

import java.util.ArrayList;

public final class ModelUpdateTask implements ResultSelector {
  public final Logging manager;
  public final DownloadCallback callback;

  public ModelUpdateTask(Logging manager, DownloadCallback callback) {
    this.manager = manager;
    this.callback = callback;
  }

  @Override
  public final Object execute(Task2 task) {
    Logging mgr = manager;
    mgr.getClass();
    // A canceled task ends with an empty result before any loading happens.
    if (task.isCanceled()) {
      return TaskResults.forResult(NoResult.INSTANCE);
    }
    ModelDownloadManager model = mgr.model;
    BaseTranslateKey translateKey = model.key;
    try {
      ArrayList<Resource> resources = model.loader.loadResources(model.modelSource, translateKey);
      // Only the first resource is compared, and get(0) throws IndexOutOfBoundsException if the
      // list is empty.
      Resource resource = resources.get(0);
      boolean isModelDownloaded = model.isModelDownloaded();
      boolean needsDownload = !isModelDownloaded;
      TaskExecutor modelFileHelper = model.executor;
      if (needsDownload) {
        // The model is reset before its hash is read, so the comparison below sees the state after
        // the reset.
        modelFileHelper.resetModel(translateKey);
      }
      String modelHash = modelFileHelper.readModelHash(translateKey);
      boolean newModelAvailable = !resource.hash.equals(modelHash);
      // An update is pending when the model is not downloaded yet or its stored hash differs.
      model.pendingUpdates = (needsDownload || newModelAvailable) ? resources : null;
      if (model.pendingUpdates == null || model.pendingUpdates.isEmpty()) {
        String key = translateKey.key;
        String valueOf = String.valueOf(ModelNames.displayName(key));
        String message =
            valueOf.length() != 0
                ? "No model updates for model: ".concat(valueOf)
                : new String("No model updates for model: ");
        ModelDownloadManager.logger.log(message);
        return TaskResults.forResult(NoResult.INSTANCE);
      }
      model.completionSource = new TaskCompletionSource<>();
      model.state = callback;
      return model.startDownload();

    } catch (FetchException e) {
      // A FetchException from loading becomes a failed task result and does not propagate.
      return TaskResults.forException(e);
    }
  }
}
