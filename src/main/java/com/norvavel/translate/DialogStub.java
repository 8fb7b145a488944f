/*
 * Declares a final AppUtils subclass that adds no fields or methods.
 */
package com.norvavel.translate;

public final class DialogStub extends AppUtils {
}
