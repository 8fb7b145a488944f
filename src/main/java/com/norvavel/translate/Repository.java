package com.norvavel.translate;

import com.google.android.gms.common.internal.LibraryVersion;

/** Library versions the ML Kit copies log (module name -> version, as gms LibraryVersion reads them). */
public final class Repository {
    public static final Repository instance = new Repository();

    private Repository() {
    }

    public String get(String libraryName) {
        return LibraryVersion.getInstance().getVersion(libraryName);
    }

    public String getVersion(String libraryName) {
        return get(libraryName);
    }
}
