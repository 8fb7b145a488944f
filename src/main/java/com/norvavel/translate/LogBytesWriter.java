/*
 * Serializes a LogSink's request parameters into bytes, either as a binary stream or as UTF-8
 * JSON, chosen by the version argument. Each call first records the format and flag in the shared
 * ConfigRecord and pushes a snapshot of it into the sink, so the sink's config always reflects the
 * latest call.
 */
package com.norvavel.translate;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.StringWriter;
import java.io.UnsupportedEncodingException;
import java.util.HashMap;

public final class LogBytesWriter {

    public ConfigRecord configRecord = new ConfigRecord();

    public final LogSink logSink;

    public LogBytesWriter(LogSink c) {
        this.logSink = c;
    }

    public final byte[] toUtf8Bytes(int version, boolean boolFlag) {
        StringWriter stringWriter;
        // Version 0 selects JSON; any other value selects the binary StreamWriter path below.
        this.configRecord.jsonFormat = version == 0;
        this.configRecord.flag = boolFlag;
        this.logSink.config = new ConfigSnapshot(this.configRecord);
        try {
            // Creates the LoggingRuntime singleton at most once. The class lock keeps two
            // concurrent callers from each creating one.
            synchronized (LoggingRuntime.class) {
                if (LoggingRuntime.instance == null) {
                    LoggingRuntime.instance = new LoggingRuntime();
                }
            }
            if (version != 0) {
                RequestParams requestParams = new RequestParams(this.logSink);
                ReaderConfig readerConfig = new ReaderConfig();
                EncoderConfigurer.INSTANCE.configure(readerConfig);
                // Copies both encoder maps into new HashMaps, so the writer works on its own maps
                // rather than on the ReaderConfig's.
                HashMap map = new HashMap<>(readerConfig.encoders);
                HashMap map2 = new HashMap<>(readerConfig.valueEncoders);
                ReflectiveTypeAdapterFactory3 fallbackEncoder = readerConfig.fallbackEncoder;
                ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                try {
                    // If encoding throws IOException, the exception is discarded and whatever
                    // bytes were already written are still returned.
                    new StreamWriter(byteArrayOutputStream, map, map2, fallbackEncoder).encode(requestParams);
                } catch (IOException e) {
                }
                return byteArrayOutputStream.toByteArray();
            }
            RequestParams jsonParams = new RequestParams(this.logSink);
            TypeAdapterRegistry registry = new TypeAdapterRegistry();
            EncoderConfigurer.INSTANCE.configure(registry);
            // Tells the JSON writer to leave null values out of the output.
            registry.ignoreNullValues = true;
            StringWriter stringWriter2 = new StringWriter();
            try {
                JsonWriter jsonWriter = new JsonWriter(stringWriter2, registry.encoders, registry.valueEncoders, registry.fallbackEncoder, registry.ignoreNullValues);
                jsonWriter.writeObject(jsonParams);
                jsonWriter.finish();
                jsonWriter.writer.flush();
            } catch (IOException e2) {
            }
            stringWriter = stringWriter2;
            // UTF-8 is always present on the JVM. If getBytes still throws, the exception is
            // rethrown as UnsupportedOperationException.
            return stringWriter.toString().getBytes("utf-8");
        } catch (UnsupportedEncodingException e3) {
            throw new UnsupportedOperationException("Failed to covert logging to UTF-8 byte array", e3);
        }
    }
}
