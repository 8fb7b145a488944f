/*
 * Runnable that adds the second connector to the static connector set on DialogServiceConnector,
 * then passes that connector's handle value to a static call together with the first connector. A
 * failing status from that call becomes an exception through Contracts.throwIfFail.
 */
package com.norvavel.translate;

import com.microsoft.cognitiveservices.speech.dialog.DialogServiceConnector;
import com.microsoft.cognitiveservices.speech.util.Contracts;

import java.util.Set;

public final class AddConnectorTask implements Runnable {
    public final DialogServiceConnector firstConnector;
    public final DialogServiceConnector secondConnector;

    public AddConnectorTask(DialogServiceConnector dialogServiceConnector, DialogServiceConnector dialogServiceConnector2) {
        this.firstConnector = dialogServiceConnector;
        this.secondConnector = dialogServiceConnector2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        Set<DialogServiceConnector> connectors = DialogServiceConnector.a;
        // Added before the call, so the connector stays in the set even when the call fails.
        connectors.add(this.secondConnector);
        long value = this.secondConnector.a_5.getValue();
        Contracts.throwIfFail(DialogServiceConnector.i(this.firstConnector, value));
    }
}
