/*
 * Callback that receives a session client paired with a transport event.
 */
package com.norvavel.translate;

public interface ResultCallback3 {
    void onResult(SessionClient sessionClient, TransportEvent selectorChannel);
}
