package com.norvavel.translate;

import okhttp3.Request;

public interface HttpCall<T> extends Cloneable {

    // information

    Request request();

    // behavior

    void enqueue(HttpCallback<T> callback);

    void cancel();

    boolean isCanceled();

    /**
     * Returns HttpCall<T> directly, whereas Object.clone would need a cast.
     */
    HttpCall<T> cloneCall();

}
