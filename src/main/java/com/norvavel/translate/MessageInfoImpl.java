/*
 * Wraps a default message instance together with a RawInfo built from the message's class, a
 * string and an object array, and answers ResultInfo queries from RawInfo's flags.
 */
package com.norvavel.translate;

@SuppressWarnings("all")
public final class MessageInfoImpl implements ResultInfo {
    public final DefaultMessage defaultInstance;
    public final RawInfo info;

    public MessageInfoImpl(com.google.android.gms.internal.clearcut.c defaultMessage, String str, Object[] objArr) {
        this.defaultInstance = defaultMessage;
        this.info = new RawInfo(defaultMessage.getClass(), str, objArr);
    }

    @Override // com.norvavel.translate.ResultInfo
    public final DefaultMessage getSource() {
        return this.defaultInstance;
    }

    @Override // com.norvavel.translate.ResultInfo
    public final int getCount() {
        // Bit 0 of flags picks the count: flags 5 (binary 101) gives 1, and flags 4 (binary 100)
        // gives 2.
        return (this.info.flags & 1) == 1 ? 1 : 2;
    }

    @Override // com.norvavel.translate.ResultInfo
    public final boolean isEnabled() {
        // Bit 1 alone decides: flags 2 or 3 enable, while flags 1 does not.
        return (this.info.flags & 2) == 2;
    }
}
