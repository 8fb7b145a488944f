package com.norvavel.translate;

/** A pending activity start: ActivityResultStarter starts its intent for a result when asked. */
public abstract class StarterBase {
    public abstract void startActivity();
}
