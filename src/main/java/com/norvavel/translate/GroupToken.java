package com.norvavel.translate;

/**
 * A formula token that stands before the tokens of its operand group (ParseNode emits it first),
 * holding the byte length of that group. 3 bytes long.
 */
public class GroupToken extends Token {
    public final int groupLength;

    public GroupToken(int groupLength) {
        this.groupLength = groupLength;
    }

    @Override
    public int sizeInBytes() {
        return 3;
    }
}
