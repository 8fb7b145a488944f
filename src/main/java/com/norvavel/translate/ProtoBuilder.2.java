package com.norvavel.translate;

public final class ProtoBuilder extends ServiceHandle<com.google.android.gms.internal.mlkit_translate.q1, ProtoBuilder> {
    public ProtoBuilder() {
        super(com.google.android.gms.internal.mlkit_translate.q1.o());
    }

    public ProtoBuilder(int i) {
        super(com.google.android.gms.internal.mlkit_translate.q1.o());
    }
}
