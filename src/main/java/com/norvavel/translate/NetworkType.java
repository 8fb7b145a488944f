/*
 * Network conditions from DEFAULT through NEVER, plus UNRECOGNIZED; the static block pairs DEFAULT
 * through NEVER with codes 0 to 4 and pairs UNRECOGNIZED with -1.
 */
package com.norvavel.translate;

import android.util.SparseArray;

public enum NetworkType {
    DEFAULT,
    UNMETERED_ONLY,
    UNMETERED_OR_DAILY,
    FAST_IF_RADIO_AWAKE,
    NEVER,
    UNRECOGNIZED;
    static {
        SparseArray sparseArray = new SparseArray();
        sparseArray.put(0, DEFAULT);
        sparseArray.put(1, UNMETERED_ONLY);
        sparseArray.put(2, UNMETERED_OR_DAILY);
        sparseArray.put(3, FAST_IF_RADIO_AWAKE);
        sparseArray.put(4, NEVER);
        sparseArray.put(-1, UNRECOGNIZED);
    }

    private NetworkType() {
    }
}
