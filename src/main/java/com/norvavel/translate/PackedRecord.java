package com.norvavel.translate;

public abstract class PackedRecord extends LengthTagBase {
	public static final BitMask FLAG_PRIMARY = IntObjectCache.get(0x8000);
	public static final BitMask FLAG_SECONDARY = IntObjectCache.get(0x4000);
	public static final BitMask MASK_TYPE = IntObjectCache.get(0x3fff);

	public int code;

	public int flags;

	public PackedRecord() {

	}

	public PackedRecord(final PackedString stringPreamble) {
		this.code = stringPreamble.code;
		this.flags = (MASK_TYPE.mask & (short) stringPreamble.type << MASK_TYPE.shift | (this.flags & (MASK_TYPE.mask ^ 0xFFFFFFFF)));
		this.flags = FLAG_SECONDARY.setFlag(this.flags, !stringPreamble.secondary);
		this.flags = FLAG_PRIMARY.setFlag(this.flags, !stringPreamble.primary);
	}

	public final String toPackedString() {
		return new PackedString(this.code, (MASK_TYPE.mask & this.flags) >>> MASK_TYPE.shift, !FLAG_PRIMARY.matches(this.flags), !FLAG_SECONDARY.matches(this.flags)).encode();
	}
}
