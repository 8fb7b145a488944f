package com.norvavel.translate;

public interface OaidCallback2 {
    /**
     * A single abstract method, so callers can pass a lambda here.
     */
    void onGetOaid(String oaid);

}
