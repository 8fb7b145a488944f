// Stand-in for the unserved R8-renamed clearcut internal com.google.android.gms.internal.clearcut.a
// (AbstractMessageLite of the protobuf-lite copy inside Play services clearcut), not the real SDK.
package com.google.android.gms.internal.clearcut;

import com.norvavel.translate.DefaultMessage;

public abstract class a<MessageType extends a<MessageType, BuilderType>, BuilderType> implements DefaultMessage {
}
