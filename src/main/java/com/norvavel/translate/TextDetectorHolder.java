/*
 * Builds a text detection pipeline from the detector config on first use, then starts it, and
 * remembers success so that later calls return at once. initialize assembles nested messages from
 * the config's three names and its flag, creates the pipeline from the finished result message,
 * then starts it and waits for it to become idle. Success is reported as a DetectorResult with
 * code 0 and SuccessMarker. A PipelineException becomes code 1 wrapping a RemoteException. The
 * WorkerThread annotation marks the class for use off the main thread.
 */
package com.norvavel.translate;

import android.content.Context;
import android.os.RemoteException;

import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;

import com.google.android.libraries.vision.visionkit.pipeline.AndroidAssetUtil;
import com.google.android.libraries.vision.visionkit.pipeline.alt.PipelineException;

@WorkerThread
public final class TextDetectorHolder {
    /**
     * Read only when the pipeline is first built; the constructor stores the DetectorOptions here.
     */
    public final DetectorConfig config;
    public final Context context;
    /**
     * Null until the first build. Once set, the pipeline is kept even when starting fails, so a
     * retry skips the build and only restarts it.
     */
    @Nullable
    public TextDetectorPipeline detector;
    public boolean enabled = true;
    /**
     * Set only after a successful start. While it is true, initialize returns success without
     * touching the pipeline.
     */
    public boolean initialized;

    public final DetectorResult initialize() {
        if (this.initialized) {
            return new DetectorResult(0, SuccessMarker.INSTANCE);
        }
        // The build runs only while no pipeline exists, so it happens at most once for each
        // pipeline the holder keeps.
        if (this.detector == null) {
            AndroidAssetUtil.a(this.context);
            final DetectorConfig config = this.config;
            final String primaryName = config.primaryName();
            final String secondaryName = config.secondaryName();
            final String extraName = config.extraName();
            final boolean flag = config.isFlagSet();
            final AbstractMessageBuilder2 resultBuilder = TextRecognizerResult.newBuilder();
            final AbstractMessageBuilder2 modelInfoBuilder = ModelInfo.newBuilder();
            final AbstractMessageBuilder2 descriptorBuilder = com.google.android.gms.internal.mlkit_vision_text_bundled_common.u3.t();
            // Every write to a builder's messageInstance is preceded by copyOnWrite on that
            // builder, and new field writes should keep that order.
            descriptorBuilder.copyOnWrite();
            // The secondary name goes in through v and the primary name through w, while x and z
            // take no value.
            com.google.android.gms.internal.mlkit_vision_text_bundled_common.u3.v((com.google.android.gms.internal.mlkit_vision_text_bundled_common.u3) descriptorBuilder.messageInstance, secondaryName);
            descriptorBuilder.copyOnWrite();
            com.google.android.gms.internal.mlkit_vision_text_bundled_common.u3.w((com.google.android.gms.internal.mlkit_vision_text_bundled_common.u3) descriptorBuilder.messageInstance, primaryName);
            descriptorBuilder.copyOnWrite();
            com.google.android.gms.internal.mlkit_vision_text_bundled_common.u3.x((com.google.android.gms.internal.mlkit_vision_text_bundled_common.u3) descriptorBuilder.messageInstance);
            descriptorBuilder.copyOnWrite();
            com.google.android.gms.internal.mlkit_vision_text_bundled_common.u3.z((com.google.android.gms.internal.mlkit_vision_text_bundled_common.u3) descriptorBuilder.messageInstance);
            // An empty extra name leaves the nested part out. Otherwise the name is set on an
            // inner message, the inner message on an outer one, and the outer message on the
            // descriptor.
            if (!extraName.isEmpty()) {
                final AbstractMessageBuilder2 outerBuilder = com.google.android.gms.internal.mlkit_vision_text_bundled_common.w7.t();
                final AbstractMessageBuilder2 innerBuilder = com.google.android.gms.internal.mlkit_vision_text_bundled_common.x7.t();
                innerBuilder.copyOnWrite();
                com.google.android.gms.internal.mlkit_vision_text_bundled_common.x7.v((com.google.android.gms.internal.mlkit_vision_text_bundled_common.x7) innerBuilder.messageInstance, extraName);
                outerBuilder.copyOnWrite();
                com.google.android.gms.internal.mlkit_vision_text_bundled_common.w7.v((com.google.android.gms.internal.mlkit_vision_text_bundled_common.w7) outerBuilder.messageInstance, (com.google.android.gms.internal.mlkit_vision_text_bundled_common.x7) innerBuilder.build());
                descriptorBuilder.copyOnWrite();
                com.google.android.gms.internal.mlkit_vision_text_bundled_common.u3.y((com.google.android.gms.internal.mlkit_vision_text_bundled_common.u3) descriptorBuilder.messageInstance, (com.google.android.gms.internal.mlkit_vision_text_bundled_common.w7) outerBuilder.build());
            }
            modelInfoBuilder.copyOnWrite();
            ModelInfo.setDescriptor((ModelInfo) modelInfoBuilder.messageInstance, (com.google.android.gms.internal.mlkit_vision_text_bundled_common.u3) descriptorBuilder.build());
            int n2;
            // A set flag picks 4, which the switch below turns into enum number 5; a clear flag
            // picks 0, which becomes 1.
            if (flag) {
                n2 = 4;
            }
            else {
                n2 = 0;
            }
            // Maps the option value to the enum number stored in the message.
            int i;
            switch (n2) {
            case 0:
                i = 1;
                break;
            case 1:
                i = 2;
                break;
            case 2:
                i = 3;
                break;
            case 3:
                i = 4;
                break;
            case 4:
                i = 5;
                break;
            default:
                i = 0;
                break;
            }
            // The mapped number becomes the value of a DefaultInstances message attached to the
            // model info.
            final AbstractMessageBuilder2 defaultsBuilder = DefaultInstances.newBuilder();
            defaultsBuilder.copyOnWrite();
            DefaultInstances.setValue((DefaultInstances) defaultsBuilder.messageInstance, i);
            modelInfoBuilder.copyOnWrite();
            ModelInfo.setDefaultInstances((ModelInfo) modelInfoBuilder.messageInstance, (DefaultInstances) defaultsBuilder.build());
            final AbstractMessageBuilder2 optionsBuilder = com.google.android.gms.internal.mlkit_vision_text_bundled_common.i6.t();
            optionsBuilder.copyOnWrite();
            com.google.android.gms.internal.mlkit_vision_text_bundled_common.i6.v((com.google.android.gms.internal.mlkit_vision_text_bundled_common.i6) optionsBuilder.messageInstance);
            modelInfoBuilder.copyOnWrite();
            ModelInfo.setOptions((ModelInfo) modelInfoBuilder.messageInstance, (com.google.android.gms.internal.mlkit_vision_text_bundled_common.i6) optionsBuilder.build());
            resultBuilder.copyOnWrite();
            TextRecognizerResult.setModelInfo((TextRecognizerResult) resultBuilder.messageInstance, (ModelInfo) modelInfoBuilder.build());
            final AbstractMessageBuilder2 configBuilder = ConfigOptions.newBuilder();
            configBuilder.copyOnWrite();
            ConfigOptions.setDefaults((ConfigOptions) configBuilder.messageInstance);
            resultBuilder.copyOnWrite();
            TextRecognizerResult.setConfigOptions((TextRecognizerResult) resultBuilder.messageInstance, (ConfigOptions) configBuilder.build());
            // The finished result message, holding the model info and the config options, is what
            // the pipeline is created from.
            final TextRecognizerResult textRecognizerResult = (TextRecognizerResult) resultBuilder.build();
            config.primaryName();
            this.detector = new TextDetectorPipeline(textRecognizerResult);
        }
        try {
            final com.google.android.libraries.vision.visionkit.pipeline.alt.a pipeline = this.detector;
            Checks.checkNotNull(pipeline);
            // A zero handle is turned into a PipelineException with code 9, and the outer catch
            // reports it as a failure result.
            if (pipeline.a_7 == 0L) {
                throw new PipelineException(9, "Pipeline has been closed or was not initialized");
            }
            try {
                pipeline.a.start(pipeline.a_7);
                pipeline.a.waitUntilIdle(pipeline.a_7);
            } catch (PipelineException ex) {
                // A failed start or wait stops the pipeline before the exception is passed on to
                // the outer catch.
                pipeline.a.stop(pipeline.a_7);
                throw ex;
            }
        } catch (PipelineException ex2) {
            // The failure text is the fixed prefix followed by the root cause message. initialized
            // stays false, so a later call tries again.
            return new DetectorResult(1, new DetectorFailure(new RemoteException("Failed to initialize detector. ".concat((String) ex2.getRootCauseMessage().b()))));
        }
        // Reached only after both start and waitUntilIdle return without an exception.
        this.initialized = true;
        return new DetectorResult(0, SuccessMarker.INSTANCE);
    }
    
    public TextDetectorHolder(final Context context, final DetectorOptions options) {
        this.context = context;
        this.config = options;
    }
}
