/*
 * Generic builder base, self-typed by message and builder type and marked Copyable, with no
 * members.
 */
package com.norvavel.translate;

public abstract class AbstractMessageBuilder<MessageType extends com.google.android.gms.internal.clearcut.a<MessageType, BuilderType>, BuilderType extends AbstractMessageBuilder<MessageType, BuilderType>> implements Copyable {
}
