package com.norvavel.translate;

import com.google.android.gms.internal.mlkit_translate.d;

import java.io.IOException;

/**
 * 模板消息类的序列化工具。
 */
public interface MessageSerializer<T> {
    /**
     * 将消息字段值合并到target消息。
     */
    void mergeFrom(T target, T source);

    /**
     * 将消息字段值写入target Writer。
     */
    void writeTo(T message, MessageWriter writer) throws IOException;

    /**
     * 计算序列化大小
     */
    int getSerializedSize(T message);

    /**
     * 使消息不可变
     */
    void makeImmutable(d message);

    /**
     * 消息hash码
     */
    int hashCodeOf(T message);

    /**
     * 判断是否相等
     */
    boolean messagesEqual(T first, T second);

    /**
     * 是否已初始化
     */
    boolean isInitialized(T message);
}
