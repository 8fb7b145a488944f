/*
 * Builds a schema codec for a message class. The constructor combines two info factories: a fixed
 * one, and one obtained by reflection when the runtime provides it. createMessageSchema checks the
 * class and asks the combined factory for its info. It then picks lite or full helpers according
 * to whether the class is assignable to c.
 */
package com.norvavel.translate;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.charset.Charset;

public final class MessageSchemaFactory implements SchemaProvider {
    public static final NullTypeAdapterFactory emptyFactory = new NullTypeAdapterFactory();
    public final TypeAdapterFactory factory;

    public MessageSchemaFactory() {
        TypeAdapterFactory[] factories = new TypeAdapterFactory[2];
        factories[0] = MessageInfoFactory2.instance;
        TypeAdapterFactory descriptorFactory;

        try {
            // Loaded by name so the class need not be present; any failure, whether a missing
            // class, a missing method or a bad cast, falls back to emptyFactory.
            Class<?> clazz = Class.forName("com.google.protobuf.DescriptorMessageInfoFactory");
            Method method = clazz.getDeclaredMethod("getInstance");
            descriptorFactory = (TypeAdapterFactory) method.invoke(null);
        } catch (Exception e) {
            // The full protobuf runtime is not available.
            descriptorFactory = MessageSchemaFactory.emptyFactory;
        }
        factories[1] = descriptorFactory;

        CompositeFactory compositeFactory = new CompositeFactory(factories);
        Charset charset = ProtoInternal.CHARSET;
        this.factory = compositeFactory;
    }

    @Override
    public final <T> SchemaCodec<T> createMessageSchema(Class<T> clazz) {
        Class<?> generatedMessageClass = SchemaConstants.GENERATED_MESSAGE_CLASS;
        // Classes assignable to c skip this check; others must extend GENERATED_MESSAGE_CLASS,
        // unless that constant is null, in which case nothing is checked.
        if (!com.google.android.gms.internal.clearcut.c.class.isAssignableFrom(clazz)) {
            Class<?> generatedClass = SchemaConstants.GENERATED_MESSAGE_CLASS;
            if (generatedClass != null && !generatedClass.isAssignableFrom(clazz)) {
                throw new IllegalArgumentException("Message classes must extend GeneratedMessage or GeneratedMessageLite");
            }
        }
        ResultInfo messageInfo = this.factory.create(clazz);
        boolean isProto2 = messageInfo.isEnabled();
        boolean isProtoMessage = com.google.android.gms.internal.clearcut.c.class.isAssignableFrom(clazz);
        // When the info reports isEnabled, the schema is built from the info's default message
        // alone, with the lite holders for classes assignable to c and the full ones otherwise.
        if (isProto2) {
            if (isProtoMessage) {
                com.google.android.gms.internal.clearcut.h liteHolder = SchemaConstants.LITE_EXTENSION_HOLDER;
                com.google.android.gms.internal.clearcut.b liteExtensions = ProtoRuntime.LITE_EXTENSIONS;
                DefaultMessage defaultMessage = messageInfo.getSource();
                return new com.google.android.gms.internal.clearcut.f<>(liteHolder, liteExtensions, defaultMessage);
            }
            UnknownFieldSchema unknownFields = SchemaConstants.UNKNOWN_FIELD_SCHEMA;
            ExtensionSchemaBase extensions = ProtoRuntime.EXTENSION_SCHEMA;
            // The full extension schema is required here; without it the runtime is treated as not
            // loaded.
            if (extensions == null) {
                throw new IllegalStateException("Protobuf runtime is not correctly loaded.");
            }
            return new com.google.android.gms.internal.clearcut.f<>(unknownFields, extensions, messageInfo.getSource());
        }
        SchemaHolder2 weakFields;
        InfoFactory factory;
        ExtensionSchemas extensionSchema;
        UnknownFieldSchema unknownFieldSchema;
        ExtensionSchemaBase extensionSchemaBase;
        if (isProtoMessage) {
            // Only an info count of exactly 1 brings an extension schema; any other count passes
            // null, so a count of 2 for a class assignable to c uses the lite holders with no
            // extensions.
            if (messageInfo.getCount() == 1) {
                weakFields = SchemaHolder2.liteSchema;
                factory = InfoFactory.LITE;
                unknownFieldSchema = SchemaConstants.LITE_EXTENSION_HOLDER;
                extensionSchemaBase = ProtoRuntime.LITE_EXTENSIONS;
            } else {
                weakFields = SchemaHolder2.liteSchema;
                factory = InfoFactory.LITE;
                unknownFieldSchema = SchemaConstants.LITE_EXTENSION_HOLDER;
                extensionSchemaBase = null;
            }
            extensionSchema = ExtensionSchemaHolder.LITE;
        } else {
            // Full-side counterpart: count 1 needs EXTENSION_SCHEMA and throws without it, while
            // other counts use the lite unknown-field schema and no extensions.
            if (messageInfo.getCount() == 1) {
                weakFields = SchemaHolder2.fullSchema;
                factory = InfoFactory.FULL;
                unknownFieldSchema = SchemaConstants.UNKNOWN_FIELD_SCHEMA;
                extensionSchemaBase = ProtoRuntime.EXTENSION_SCHEMA;
                if (extensionSchemaBase == null) {
                    throw new IllegalStateException("Protobuf runtime is not correctly loaded.");
                }
            } else {
                weakFields = SchemaHolder2.fullSchema;
                factory = InfoFactory.FULL;
                unknownFieldSchema = SchemaConstants.UNKNOWN_FIELD_SCHEMA_LITE;
                extensionSchemaBase = null;
            }
            extensionSchema = ExtensionSchemaHolder.FULL;
        }
        return com.google.android.gms.internal.clearcut.e.m(messageInfo, weakFields, factory, unknownFieldSchema, extensionSchemaBase, extensionSchema);
    }
}
