/*
 * Stand-in (not AndroidX code): the lambda body of FragmentStrictMode that the app's R8-merged
 * CameraStartRunnable (kind 1) names: it hands the violation to the policy's listener, which the
 * served class keeps internal.
 */
package androidx.fragment.app.strictmode;

public final class FragmentStrictModeLambdas {
    private FragmentStrictModeLambdas() {
    }

    public static void notifyListener(FragmentStrictMode.Policy policy, Violation violation) {
        FragmentStrictMode.OnViolationListener listener = policy.getListener$fragment_release();
        if (listener != null) {
            listener.onViolation(violation);
        }
    }
}
