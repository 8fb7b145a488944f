package com.norvavel.translate;

/**
 * Implements CallbackHost.Callback2 by keeping the Holder it was given; it declares no methods.
 */
public final class HolderCallback implements CallbackHost.Callback2
{
    public final Holder holder;

    public HolderCallback(Holder listenerHolder)
    {
        this.holder = listenerHolder;
    }
}
