package com.norvavel.translate;

/** The remote interface BaseHolder2's binders implement; no caller uses a member of it. */
public interface RemoteInterface {
}
