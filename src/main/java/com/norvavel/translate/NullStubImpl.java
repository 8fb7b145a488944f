/*
 * Implements SchemaInfo with three methods that return nothing, because each one throws a
 * NullPointerException when called.
 */
package com.norvavel.translate;

public final class NullStubImpl implements SchemaInfo {
    @Override // com.norvavel.translate.SchemaInfo
    public final boolean isMessageSet() {
        throw null;
    }

    @Override // com.norvavel.translate.SchemaInfo
    public final ProtoMessage3 getDefaultInstance() {
        throw null;
    }

    @Override // com.norvavel.translate.SchemaInfo
    public final int getSyntax() {
        throw null;
    }
}
