package com.norvavel.translate;

/** The proto writer as ObjectEncoder2 implementations receive it (ProtobufWriter2). */
public interface EncoderContext extends ProtoWriter {
}
