package com.norvavel.translate;

/**
 * The attribute token of a formula (tAttr): with IF_OPTION it jumps over the true branch of an
 * IF, with SKIP_OPTION over what follows; data holds the jump distance in bytes. 4 bytes long.
 */
public final class AttributeToken extends Token {
    /** One option bit of the token. */
    public static final class Option {
        public final int mask;

        Option(int mask) {
            this.mask = mask;
        }
    }

    public static final Option IF_OPTION = new Option(0x02);
    public static final Option SKIP_OPTION = new Option(0x08);

    public final int options;
    public final int data;

    public AttributeToken(int options, int data) {
        this.options = options;
        this.data = data;
    }

    @Override
    public int sizeInBytes() {
        return 4;
    }
}
