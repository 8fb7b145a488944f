/*
 * Single-method callback that is handed an oaid string through onGetOaid.
 */
package com.norvavel.translate;

public interface GetOaidCallback {
    void onGetOaid(String oaid);

}
