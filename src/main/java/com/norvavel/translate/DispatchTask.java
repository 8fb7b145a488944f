/*
 * Wraps one call to target.dispatch, with a fixed code and payload, as a Runnable so the call can
 * be run later by whatever executes it.
 */
package com.norvavel.translate;

public final class DispatchTask implements Runnable {

    public final EventTarget target;
    public final byte code;
    public final Object payload;


    public DispatchTask(EventTarget target, byte code, Object payload) {
        this.target    = target;
        this.code = code;
        this.payload   = payload;
    }

    @Override
    public final void run() {
        target.dispatch(code, payload);
    }

}
