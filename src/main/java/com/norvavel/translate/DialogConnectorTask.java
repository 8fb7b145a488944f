/*
 * Runnable that adds the second connector to the static set held by DialogServiceConnector. It
 * then calls that class's static d method with the first connector and the value from the second
 * connector's a_5 field. throwIfFail turns a failing status from d into an exception, so run
 * either completes or throws.
 */
package com.norvavel.translate;

import com.microsoft.cognitiveservices.speech.dialog.DialogServiceConnector;
import com.microsoft.cognitiveservices.speech.util.Contracts;

import java.util.Set;

public final class DialogConnectorTask implements Runnable {
    public final DialogServiceConnector connector;
    public final DialogServiceConnector registeredConnector;

    public DialogConnectorTask(DialogServiceConnector primaryDialogServiceConnector, DialogServiceConnector secondaryDialogServiceConnector) {
        this.connector = primaryDialogServiceConnector;
        this.registeredConnector = secondaryDialogServiceConnector;
    }

    @Override // java.lang.Runnable
    public void run() {
        Set<DialogServiceConnector> set = DialogServiceConnector.a;
        // The second connector joins the shared static set before the native call is made.
        set.add(this.registeredConnector);
        DialogServiceConnector dialogServiceConnector = this.connector;
        long agent = this.registeredConnector.a_5.getValue();
        Contracts.throwIfFail(DialogServiceConnector.d(dialogServiceConnector, agent));
    }
}
