package com.norvavel.translate;

import android.content.Context;
import android.content.ContextWrapper;

/** A component over a context: the context it is given, wrapped as is. */
public class ContextComponent extends ContextWrapper {
    public ContextComponent(Context base) {
        super(base);
    }
}
