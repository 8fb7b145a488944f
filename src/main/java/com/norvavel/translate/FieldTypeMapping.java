/*
 * Translates ProtoFieldType constants into dense case numbers for switching: each listed
 * constant's ordinal indexes a slot holding 1 to 18 in the order written here, so BOOL's slot
 * holds 8 and MESSAGE's holds 18. The table is filled once, when the class is initialized.
 */
package com.norvavel.translate;

public final class FieldTypeMapping {
    /**
     * Sized to the enum's constant count so every ordinal has a slot; slots for constants not
     * listed keep 0, which matches no case number.
     */
    public static final int[] $SwitchMap$com$norvavel$translate$ProtoFieldType = new int[ProtoFieldType.values().length];

    static {
        // Each store is guarded on its own: if a listed constant is absent from the ProtoFieldType
        // loaded at run time, NoSuchFieldError is swallowed, that slot stays 0 and the remaining
        // stores still run.
        try {
            $SwitchMap$com$norvavel$translate$ProtoFieldType[ProtoFieldType.DOUBLE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$norvavel$translate$ProtoFieldType[ProtoFieldType.FLOAT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$norvavel$translate$ProtoFieldType[ProtoFieldType.INT64.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$norvavel$translate$ProtoFieldType[ProtoFieldType.UINT64.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$norvavel$translate$ProtoFieldType[ProtoFieldType.INT32.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$norvavel$translate$ProtoFieldType[ProtoFieldType.FIXED64.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$norvavel$translate$ProtoFieldType[ProtoFieldType.FIXED32.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$norvavel$translate$ProtoFieldType[ProtoFieldType.BOOL.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$norvavel$translate$ProtoFieldType[ProtoFieldType.UINT32.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$norvavel$translate$ProtoFieldType[ProtoFieldType.SFIXED32.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$norvavel$translate$ProtoFieldType[ProtoFieldType.SFIXED64.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$norvavel$translate$ProtoFieldType[ProtoFieldType.SINT32.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$norvavel$translate$ProtoFieldType[ProtoFieldType.SINT64.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$norvavel$translate$ProtoFieldType[ProtoFieldType.ENUM.ordinal()] = 14;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$norvavel$translate$ProtoFieldType[ProtoFieldType.BYTES.ordinal()] = 15;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$norvavel$translate$ProtoFieldType[ProtoFieldType.STRING.ordinal()] = 16;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$norvavel$translate$ProtoFieldType[ProtoFieldType.GROUP.ordinal()] = 17;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$norvavel$translate$ProtoFieldType[ProtoFieldType.MESSAGE.ordinal()] = 18;
        } catch (NoSuchFieldError e) {}
    }
}
