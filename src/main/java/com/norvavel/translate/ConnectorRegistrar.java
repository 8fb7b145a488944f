/*
 * A Runnable that adds registeredConnector to the static set DialogServiceConnector.a. It then
 * reads a long from that connector's a_5 and passes connector and that value to
 * DialogServiceConnector.k, handing the returned status to Contracts.throwIfFail.
 */
package com.norvavel.translate;

import com.microsoft.cognitiveservices.speech.dialog.DialogServiceConnector;
import com.microsoft.cognitiveservices.speech.util.Contracts;

import java.util.Set;

public final class ConnectorRegistrar implements Runnable {
    public final DialogServiceConnector connector;
    public final DialogServiceConnector registeredConnector;

    public ConnectorRegistrar(DialogServiceConnector dialogServiceConnector, DialogServiceConnector dialogServiceConnector2) {
        this.connector = dialogServiceConnector;
        this.registeredConnector = dialogServiceConnector2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        Set set;
        set = DialogServiceConnector.a;
        // The connector enters the set before the call to k, so it stays in the set even when
        // throwIfFail throws.
        set.add(this.registeredConnector);
        long value = this.registeredConnector.a_5.getValue();
        DialogServiceConnector dialogServiceConnector = this.connector;
        Contracts.throwIfFail(DialogServiceConnector.k(dialogServiceConnector, value));
    }
}
