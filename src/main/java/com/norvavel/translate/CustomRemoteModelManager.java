/*
 * Starts downloads of custom remote models and refuses to list downloaded ones. download treats
 * the key as model info and builds a Dispatcher, a ModelFileStore named after the model and a
 * RemoteModelFileManager. It then reuses or creates the one RemoteModelDownloader kept for that
 * model, stores the options on it, and returns the task fed by a continuation over that
 * downloader.
 */
package com.norvavel.translate;

import java.util.HashMap;
import java.util.Set;

public final class CustomRemoteModelManager implements ModelSource {
    public final AppContainer appContainer;

    public CustomRemoteModelManager(AppContainer appContainer) {
        ProtoDebugUtil.buildDefault();
        this.appContainer = appContainer;
    }

    @Override
    public final Task2 download(BaseTranslateKey baseTranslateKey, DownloadOptions downloadOptions) {
        // The key must be a CustomModel; any other BaseTranslateKey fails here with
        // ClassCastException.
        RemoteModelInfo modelInfo = (CustomModel) (Object) baseTranslateKey;
        Object fileManagerComponent = RemoteModelFileManager.component;
        Object dispatcherComponent = Dispatcher.component;
        Dispatcher dispatcher = new Dispatcher(this.appContainer);
        Object fileStoreComponent = ModelFileStore.component;
        ModelFileStore fileStore = new ModelFileStore(this.appContainer, modelInfo.getModelName());
        new RemoteModelFileManager(this.appContainer, modelInfo, dispatcher, fileStore);
        AppContainer appContainer2 = this.appContainer;
        Dispatcher dispatcher2 = new Dispatcher(appContainer2);
        ResultFetcher resultFetcher = appContainer2.get(ResultFetcher.class);
        AppContainer appContainer3 = this.appContainer;
        TaggedLogger taggedLogger = RemoteModelDownloader.logger;
        RemoteModelDownloader downloader;
        // One downloader per model, shared across calls
        synchronized (RemoteModelDownloader.class) {
            // Shared by all managers and keyed by model info, so its equals and hashCode decide
            // reuse; the first caller's container, dispatcher and fetcher stay with the instance.
            HashMap instances = RemoteModelDownloader.instances;
            if (!instances.containsKey(modelInfo)) {
                ModuleClient buildDefault = ProtoDebugUtil.buildDefault();
                instances.put(modelInfo, new RemoteModelDownloader(appContainer3, (BaseTranslateKey) modelInfo, dispatcher2, resultFetcher, buildDefault));
            }
            downloader = (RemoteModelDownloader) instances.get(modelInfo);
        }
        downloader.getClass();
        // Each call replaces the options on the shared downloader, so it holds those of the most
        // recent call.
        downloader.downloadOptions = downloadOptions;
        // Starts from a task that already has a result, so dispatchIfComplete can run the listener
        // at once. The work then runs on WorkerThreadExecutor, and lazyValue is the task handed back.
        LazyValue b = TaskUtil.forResult(null);
        Object executors = TaskExecutors.instance;
        WorkerThreadExecutor serialExecutor2 = WorkerThreadExecutor.INSTANCE;
        ShapeList shapeList = new ShapeList(downloader);
        LazyValue lazyValue = new LazyValue();
        b.listeners.add(new ContinuationListener(serialExecutor2, shapeList, lazyValue));
        b.dispatchIfComplete();
        return lazyValue;
    }

    @Override
    public final Task2<Set<CustomModel>> getDownloadedModels() {
        // Always returns an already failed task whose FetchException carries code 12.
        return TaskUtil.forException(new FetchException("Custom Remote model does not support listing downloaded models", 12));
    }
}
