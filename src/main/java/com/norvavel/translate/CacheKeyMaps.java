/*
 * Loading this CacheViewMaps subclass also forces TypeMaps to initialize. Its execute is
 * overridden to do nothing.
 */
package com.norvavel.translate;

import java.util.HashMap;

public final class CacheKeyMaps extends CacheViewMaps {

    // Reading the map makes sure TypeMaps is initialized.
    static {
        HashMap map = TypeMaps.map;
        HashMap map1 = TypeMaps.map;
        HashMap map2 = TypeMaps.map;
        HashMap map3 = TypeMaps.map;
        HashMap map4 = TypeMaps.map;
        HashMap map5 = TypeMaps.map;
        HashMap map6 = TypeMaps.map;
        HashMap map7 = TypeMaps.map;
        HashMap map8 = TypeMaps.map;
        HashMap map9 = TypeMaps.map;
        HashMap map10 = TypeMaps.map;
    }

    public CacheKeyMaps() {
        super();
    }

    /**
     * Replaces the inherited execute with an empty body, so calling it on this class has no
     * effect.
     */
    @Override
    public final void execute() {
    }
}
