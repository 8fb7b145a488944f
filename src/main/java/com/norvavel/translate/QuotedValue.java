package com.norvavel.translate;

public final class QuotedValue {
    public final boolean quoted;
    public final String text;

    public QuotedValue(String t, boolean z) {
        this.text = t;
        this.quoted = z;
    }

    @Override
    public final String toString() {
        // Output is the class name plus the bracketed text. Quoted text is wrapped in single
        // quotes, e.g. "abc" gives "com.norvavel.translate.QuotedValue ['abc']".
        StringBuffer stringBuffer = new StringBuffer(64);
        stringBuffer.append(QuotedValue.class.getName());
        stringBuffer.append(" [");
        if (this.quoted) {
            stringBuffer.append("'");
            stringBuffer.append(this.text);
            stringBuffer.append("'");
        } else {
            stringBuffer.append(text);
        }
        stringBuffer.append("]");
        return stringBuffer.toString();
    }
}
