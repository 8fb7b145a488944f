package com.google.mlkit.nl.translate;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentRegistrar;
import com.google.mlkit.common.model.DownloadConditions;
import com.google.mlkit.common.model.RemoteModelManager;
import com.google.mlkit.common.sdkinternal.model.RemoteModelManagerInterface;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * Stand-in for ML Kit translate's component registrar (not the real SDK, whose models and native
 * translator can't be had here): registers, for TranslateRemoteModel, a model manager that holds
 * the languages "downloaded" so far. A download records the model's language after a moment on a
 * worker thread, a delete drops it;
 * the Translation stand-in then answers each text marked with its target language.
 */
public class NaturalLanguageTranslateRegistrar implements ComponentRegistrar {
    @Override
    public List<Component<?>> getComponents() {
        ModelManager manager = new ModelManager();
        return Collections.singletonList(Component.intoSet(
                new RemoteModelManager.RemoteModelManagerRegistration(TranslateRemoteModel.class, () -> manager),
                RemoteModelManager.RemoteModelManagerRegistration.class));
    }

    /** The on-device models of this process: one entry a language. */
    static final class ModelManager implements RemoteModelManagerInterface<TranslateRemoteModel> {
        private final Set<String> downloaded = new HashSet<>();
        /** Models come one after the other, each taking a moment, as downloads do. */
        private final Executor downloads = Executors.newSingleThreadExecutor();

        @Override
        public Task<Void> download(TranslateRemoteModel model, DownloadConditions conditions) {
            return Tasks.call(downloads, () -> {
                Thread.sleep(100);
                synchronized (this) {
                    downloaded.add(model.getLanguage());
                }
                return null;
            });
        }

        @Override
        public synchronized Task<Void> deleteDownloadedModel(TranslateRemoteModel model) {
            downloaded.remove(model.getLanguage());
            return Tasks.forResult(null);
        }

        @Override
        public synchronized Task<Set<TranslateRemoteModel>> getDownloadedModels() {
            Set<TranslateRemoteModel> models = new HashSet<>();
            for (String language : downloaded) {
                models.add(new TranslateRemoteModel.Builder(language).build());
            }
            return Tasks.forResult(models);
        }

        @Override
        public synchronized Task<Boolean> isModelDownloaded(TranslateRemoteModel model) {
            return Tasks.forResult(downloaded.contains(model.getLanguage()));
        }
    }
}
