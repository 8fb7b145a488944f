/*
 * Message with two string fields on tags 1 and 2, plus extensions kept by ExtendableMessage.
 * computeSize and writeTo skip the same fields, those that are null or empty, so the counted size
 * matches the written bytes. equals and hashCode treat null extensions and empty extensions as the
 * same.
 */
package com.norvavel.translate;

import java.io.IOException;

/** 文本对模型 */
public final class TextPairMessage extends ExtendableMessage implements Cloneable {

    public final String key;

    public final String value;

    /**
     * Both string fields are set to empty and the extensions to null.
     */
    public TextPairMessage() {
        super();
        key = "";
        value = "";
        super.extensions = null;
        memoizedSize = -1;
    }

    @Override
    public final int computeSize() {
        // 父类结果（扩展字段）计入，再统计本类两个字段
        int size = super.computeSize();
        String param = this.key;
        if (param != null && !param.equals(""))
            size += ProtoWriter2.computeStringSize(1, param);
        String value = this.value;
        if (value != null && !value.equals(""))
            size += ProtoWriter2.computeStringSize(2, value);
        return size;
    }

    @Override
    public final Object clone() throws CloneNotSupportedException {
        try {
            // Calls ExtendableMessage's cloneExtensions through super. This class's own
            // cloneExtensions calls clone, so calling that override here would recurse without
            // end. A CloneNotSupportedException becomes an AssertionError.
            return (TextPairMessage) super.cloneExtensions();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }

    @Override
    public final MessageBase copy() throws CloneNotSupportedException {
        return (TextPairMessage) this.clone();
    }

    @Override
    public final void writeTo(ProtoWriter2 writer) throws IOException {
        String param = this.key;
        if (param != null && !param.equals(""))
            writer.writeString(1, param);
        String value = this.value;
        if (value != null && !value.equals(""))
            writer.writeString(2, value);
        // Extensions are written after the two fields, while computeSize counts them first. Only
        // the total size has to agree, so the order of counting does not matter.
        super.writeTo(writer);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }

        if (!(obj instanceof TextPairMessage)) {
            return false;
        }

        TextPairMessage other = (TextPairMessage) obj;

        if (this.key == null) {
            if (other.key != null)
                return false;
        } else if (!this.key.equals(other.key))
            return false;

        if (this.value == null) {
            if (other.value != null)
                return false;
        } else if (!this.value.equals(other.value))
            return false;

        // A message with null extensions equals one whose extensions are empty. hashCode maps both
        // cases to 0, which keeps equal messages with equal hashes.
        if (this.extensions != null && !this.extensions.isEmpty()) {
            return this.extensions.equals(other.extensions);
        } else return other.extensions == null || other.extensions.isEmpty();
    }

    @Override
    public final ExtendableMessage cloneExtensions() throws CloneNotSupportedException {
        return (TextPairMessage) clone();
    }

    @Override
    public final int hashCode() {
        // 527 is 17 times 31. Adding the class name's hash separates this type from another class
        // whose fields hash the same.
        int result = 527 + TextPairMessage.class.getName().hashCode();

        result = result * 31 + (this.key == null ? 0 : this.key.hashCode());

        result = result * 31 + (this.value == null ? 0 : this.value.hashCode());

        result = result * 31 + ((this.extensions == null || this.extensions.isEmpty()) ? 0 : this.extensions.hashCode());

        return result;
    }

    public static volatile TextPairMessage[] emptyArray;
}
