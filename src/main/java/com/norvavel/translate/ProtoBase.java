package com.norvavel.translate;

/** Base class of ProtoEmpty4, which adds nothing to it; no caller uses a member of it. */
public abstract class ProtoBase {
}
