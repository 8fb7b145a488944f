package com.norvavel.translate;

/** An attribute token; REF_CHECKER tells from its option bits whether it stands for a reference. */
public final class ReferencePtg extends BaseCapability {
    public static final BitMask REF_CHECKER = IntObjectCache.get(0x10);

    public final int refClass;

    public ReferencePtg(int refClass) {
        this.refClass = refClass;
    }
}
