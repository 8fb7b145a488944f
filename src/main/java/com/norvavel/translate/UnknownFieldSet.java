package com.norvavel.translate;

/**
 * A message's extension fields (protobuf-nano's FieldArray) as LabelEntryMessage reads them;
 * IntKeyedSparseArray, which ExtendableMessage holds them in, is one.
 */
public interface UnknownFieldSet {
    boolean isEmpty();
}
