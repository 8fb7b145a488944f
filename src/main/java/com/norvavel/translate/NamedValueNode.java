/*
 * Node holding a kind code, an optional name and a value, with a debug string form. The
 * no-argument constructor sets kind 0 and leaves the name and value null. The two-argument
 * constructor sets kind 2 with a String name and a QuotedValue. toString formats only kind 2 nodes
 * in detail.
 */
package com.norvavel.translate;

public class NamedValueNode {

    public final int kind;
    public Object value;

    public Object name;

    public NamedValueNode() {
        this.kind = 0;
    }

    public NamedValueNode(String str, QuotedValue str2) {
        this.kind = 2;
        this.name = str;
        this.value = str2;
    }

    public void appendTo(StringBuffer stringBuffer) {
        // value must be a non-null QuotedValue, because its quoted flag is read below; name may be
        // null and is then skipped.
        String name = (String) this.name;
        if (name != null) {
            stringBuffer.append(" [");
            stringBuffer.append(name);
            stringBuffer.append("]");
        }
        QuotedValue str = (QuotedValue) this.value;
        // Quoted text is wrapped in single quotes, so name n with quoted text x appends " [n]'x'".
        if (str.quoted) {
            stringBuffer.append("'");
            stringBuffer.append(str.text);
            stringBuffer.append("'");
            return;
        }
        stringBuffer.append(str.text);
    }

    public final String toString() {
        switch (this.kind) {
            case 2:
                StringBuffer stringBuffer = new StringBuffer(64);
                stringBuffer.append(getClass()
                                            .getName());
                stringBuffer.append(" [");
                appendTo(stringBuffer);
                stringBuffer.append("]");
                return stringBuffer.toString();
            default:
                // Any kind other than 2 falls back to Object.toString.
                return super.toString();
        }
    }
}
