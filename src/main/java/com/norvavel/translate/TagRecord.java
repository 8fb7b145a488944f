/*
 * Holds one tag entry in final fields (a code, label, offset, length, flag byte and payload bytes)
 * with a short text form.
 */
package com.norvavel.translate;

public final class TagRecord {
    public final int code;

    public final String label;

    public final int offset;

    public final int length;

    public final byte flags;

    public final byte[] payload;

    public TagRecord(int code, String label, int offset, int length, byte flags, byte[] payload) {
        this.code = code;
        this.label = label;
        this.offset = offset;
        this.length = length;
        this.flags = flags;
        // Clones the payload so later writes to the caller's array do not reach this record; null
        // stays null.
        this.payload = payload == null ? null : payload.clone();
    }

    @Override
    public String toString()
    {
        // Only code and label are printed, so code 5 with label "x" gives
        // "com.norvavel.translate.TagRecord [5 x]".
        StringBuffer strBuf = new StringBuffer(64);
        strBuf.append(TagRecord.class.getName());
        strBuf.append(" [").append(code).append(" ").append(label).append("]");
        return strBuf.toString();
    }
}
