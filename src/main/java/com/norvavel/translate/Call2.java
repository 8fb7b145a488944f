package com.norvavel.translate;

import okhttp3.Request;

public interface Call2<T> extends Cloneable {

    // information

    Request request();

    // behavior

    void enqueue(ResponseCallback2<T> callback);

    void cancel();

    boolean isCanceled();

    /**
     * Returns Call2<T> directly, whereas Object.clone would need a cast.
     */
    Call2<T> cloneCall();

}
