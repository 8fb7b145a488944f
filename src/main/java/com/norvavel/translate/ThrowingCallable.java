/*
 * Contract for an action that returns a boolean and may throw checked exceptions.
 */
package com.norvavel.translate;

import java.io.IOException;

public interface ThrowingCallable {
    boolean call() throws TranslateException, IOException, InterruptedException;
}
