/*
 * Stand-in (not androidx code): the body of ComponentDialog's back-press fallback lambda (the
 * dialog's own Dialog.onBackPressed), which R8 merged into the app's DispatchRunnable10 (kind 0).
 * The served class keeps it private, so it is reached reflectively.
 */
package androidx.activity;

import java.lang.reflect.Method;

public final class ComponentDialogLambdas {
    private ComponentDialogLambdas() {
    }

    public static void onBackPressedFallback(ComponentDialog dialog) {
        try {
            Method fallback = ComponentDialog.class.getDeclaredMethod("onBackPressedDispatcher$lambda$1", ComponentDialog.class);
            fallback.setAccessible(true);
            fallback.invoke(null, dialog);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
