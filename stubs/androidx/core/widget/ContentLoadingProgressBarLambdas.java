/*
 * Stand-in (not androidx code): the body of ContentLoadingProgressBar's delayed-show lambda (shows
 * the bar unless it was hidden meanwhile), which R8 merged into the app's DispatchRunnable2 (kind 1).
 * The served class keeps it private, so it is reached reflectively.
 */
package androidx.core.widget;

import java.lang.reflect.Method;

public final class ContentLoadingProgressBarLambdas {
    private ContentLoadingProgressBarLambdas() {
    }

    public static void delayedShow(ContentLoadingProgressBar bar) {
        try {
            Method show = ContentLoadingProgressBar.class.getDeclaredMethod("lambda$new$1");
            show.setAccessible(true);
            show.invoke(bar);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
