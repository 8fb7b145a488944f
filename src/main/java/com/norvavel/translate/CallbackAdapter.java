/*
 * Base callback whose start, finish and error hooks all do nothing until overridden.
 */
package com.norvavel.translate;

public abstract class CallbackAdapter {
    public void onStart() {}

    public void onFinish() {}

    public void onError(String code) {}

}
