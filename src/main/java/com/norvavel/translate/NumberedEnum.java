package com.norvavel.translate;

/** An enum of a proto message whose constants carry their wire number (ProtobufWriter2 writes it). */
public interface NumberedEnum {
    int getNumber();
}
