/*
 * Routes a log writer to one of two sinks built on the transport runtime. The constructor
 * initializes the runtime with the context and creates an encoder. The JSON sink exists only if
 * the encoder settings list "json" as supported, while the proto sink always exists. accept picks
 * the sink by the config code and sends it a request made by buildRequest.
 */
package com.norvavel.translate;

import android.content.Context;

import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

public final class ConfigDataSource implements ResultListener {
    public final TaskResult config;
    @Nullable
    public LazyProvider jsonSource;
    public final LazyProvider protoSource;

    public ConfigDataSource(Context context, TaskResult config) {
        super();
        this.config = config;
        EncoderSettings settings = EncoderSettings.defaultSettings;
        TransportRuntime.initialize(context);
        EncoderFactory2 encoderFactory = TransportRuntime.getInstance().newEncoder(settings);
        if(EncoderSettings.supportedTypes.contains(new QueryConstants("json"))) {
            this.jsonSource = new LazyProvider(new JsonSourceFactory(encoderFactory));
        }
        this.protoSource = new LazyProvider(new ProtoSourceFactory(encoderFactory));
    }

    @VisibleForTesting
    public static PrioritizedData buildRequest(TaskResult config, LogBytesWriter writer) {
        int code = config.getCode();
        PriorityLevel priority = config.getError();
        // The priority's ordinal is looked up in TypeSwitchMapping: case 1 gives HIGHEST, case 2
        // gives VERY_LOW, anything else gives DEFAULT. In every case the payload is the writer's
        // bytes for the config code.
        switch(TypeSwitchMapping.$SwitchMap$com$norvavel$translate$xs1[priority.ordinal()]) {
            case 1: {
                return new PrioritizedData(writer.toUtf8Bytes(code, false), PriorityLevel.HIGHEST);
            }
            case 2: {
                return new PrioritizedData(writer.toUtf8Bytes(code, false), PriorityLevel.VERY_LOW);
            }
            default: {
                return new PrioritizedData(writer.toUtf8Bytes(code, false), PriorityLevel.DEFAULT);
            }
        }
    }

    @Override
    public void accept(LogBytesWriter writer) {
        // Code 0 goes to the JSON sink, and with no JSON sink the request is dropped; any other
        // code goes to the proto sink.
        if(config.getCode() == 0) {
            if(jsonSource != null) {
                ((ResultCallback4)jsonSource.get()).onResult(ConfigDataSource.buildRequest(config, writer));
            }
            return;
        }
        ((ResultCallback4)protoSource.get()).onResult(ConfigDataSource.buildRequest(config, writer));
    }
}
