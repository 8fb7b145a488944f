/*
 * Serialises each event into an exactly sized byte array and sends it as a LogSender request,
 * after logging a debug line. The static block builds a component spec with a Context dependency
 * and ComponentFactory.INSTANCE as its factory. Failures while serialising surface as unchecked
 * exceptions, while a SecurityException anywhere in the logging path is caught and only reported.
 */
package com.norvavel.translate;

import android.content.Context;

import java.io.IOException;

public final class ClearcutTransport implements LogEventTransport {
    public static final TaggedLogger logger = new TaggedLogger("ClearcutTransport");
    public static final ComponentSpec<?> component;
    public final LogSender clearcutClient;

    static {
        ComponentSpec.Builder builder = ComponentSpec.builder(ClearcutTransport.class);
        ComponentDependencies.add(Context.class, 1, 0, builder);
        builder.factory = ComponentFactory.INSTANCE;
        component = builder.build();
    }

    public ClearcutTransport(Context context) {
        this.clearcutClient = new LogSender(context, new SenderContext(context), new com.google.android.gms.internal.clearcut.k(context));
    }

    @Override
    public final void accept(com.google.android.gms.internal.mlkit_translate.l1 event) {
        String valueOf = String.valueOf(event);
        // The builder is presized for the 30-character prefix plus the event's text.
        String message = StringHelper.concat(new StringBuilder(valueOf.length() + 30), "Logging FirebaseMlSdkLogEvent ", valueOf);
        logger.debug(message);
        try {
            LogSender sender = this.clearcutClient;
            byte[] bytes;
            try {
                // The array is allocated at d()'s size, and the writer's position after e() must
                // reach exactly that size, otherwise IllegalStateException stops the send.
                int size = event.d();
                bytes = new byte[size];
                ByteArrayWriter writer = new ByteArrayWriter(bytes, size);
                event.e(writer);
                if (size - writer.position != 0) {
                    throw new IllegalStateException("Did not write as much data as expected.");
                }
            } catch (IOException e) {
                String name = com.google.android.gms.internal.mlkit_translate.l1.class.getName();
                String errorMessage = new StringBuilder(name.length() + 72).append("Serializing ").append(name)
                        .append(" to a byte array threw an IOException (should never happen).").toString();
                throw new RuntimeException(errorMessage, e);
            }
            sender.new Request(bytes).send();
        } catch (SecurityException unused) {
            if (logger.isLoggable(6)) {
                logger.log("Exception thrown from the logging side");
            }
        }
    }
}
