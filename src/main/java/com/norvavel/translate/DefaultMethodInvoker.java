/*
 * Calls an interface's default method on a proxy through a method handle, and supplies the
 * executor for callbacks. INSTANCE picks AndroidInvoker when java.vm.name is "Dalvik", which
 * Android runtimes report, and otherwise uses the base class with reflective lookup on. The
 * constructor tries once to get the hidden Lookup(Class, int) constructor, which invokeDefault
 * uses to build a full-access lookup on the interface. Without it, invokeDefault falls back to
 * MethodHandles.lookup(). AndroidInvoker tries the reflective lookup only from API 24, refuses
 * default calls below API 26, and posts callbacks to the main thread.
 */
package com.norvavel.translate;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import java.lang.invoke.MethodHandles;
import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.concurrent.Executor;

import javax.annotation.Nullable;

import org.codehaus.mojo.animal_sniffer.IgnoreJRERequirement;

public class DefaultMethodInvoker {
    /**
     * Chosen once, when the class loads.
     */
    public static final DefaultMethodInvoker INSTANCE =
            "Dalvik".equals(System.getProperty("java.vm.name"))
                    ? new AndroidInvoker()
                    : new DefaultMethodInvoker(true);

    public final boolean useReflectionLookup;

    // Cached Lookup constructor that bypasses visibility checks; null when it could not be obtained,
    // in which case MethodHandles.lookup() is used instead.
    @Nullable
    public final Constructor<MethodHandles.Lookup> lookupConstructor;

    public DefaultMethodInvoker(boolean useReflectionLookup) {
        this.useReflectionLookup = useReflectionLookup;
        Constructor<MethodHandles.Lookup> tmpLookupConstructor = null;
        if (useReflectionLookup) {
            try {
                tmpLookupConstructor = MethodHandles.Lookup.class.getDeclaredConstructor(Class.class, int.class);
                tmpLookupConstructor.setAccessible(true);
            } catch (NoClassDefFoundError | NoSuchMethodException ignored) {
                // We'll end up with null tmpLookup. That's ok.
            }
        }
        this.lookupConstructor = tmpLookupConstructor;
    }

    @IgnoreJRERequirement
    @Nullable
    public Object invokeDefault(Object proxy, Class<?> intf, Method method, Object... args)
            throws Throwable {
        // unreflectSpecial with intf as the caller runs the interface's own default body instead
        // of dispatching virtually back into the proxy. bindTo(proxy) supplies the receiver, and
        // invokeWithArguments spreads args.
        if (lookupConstructor != null) {
            // -1 grants every access mode to the created lookup
            return lookupConstructor
                    .newInstance(intf, -1)
                    .unreflectSpecial(method, intf)
                    .bindTo(proxy)
                    .invokeWithArguments(args);
        } else {
            // Uses this class's own lookup, because the privileged constructor was not available.
            return MethodHandles.lookup()
                    .unreflectSpecial(method, intf)
                    .bindTo(proxy)
                    .invokeWithArguments(args);
        }
    }

    @Nullable
    public Executor getCallbackExecutor() {
        // The base class offers no executor of its own.
        return null;
    }

    public static final class AndroidInvoker extends DefaultMethodInvoker {
        public AndroidInvoker() {
            // Reflective lookup is only attempted from API 24 on.
            super(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N);
        }

        @Nullable
        @Override
        public final Object invokeDefault(Object proxy, Class<?> intf, Method method, Object... args)
                throws Throwable {
            int version = Build.VERSION.SDK_INT;
            // API 24 and 25 get the reflective constructor but still throw here; from API 26 (O)
            // on, the call goes to the base class.
            if (version < Build.VERSION_CODES.O) {
                throw new UnsupportedOperationException(
                        "Calling default methods on API 24 and 25 is not supported");
            }
            return super.invokeDefault(proxy, intf, method, args);
        }

        @Override
        public final Executor getCallbackExecutor() {
            // Each call builds a new executor with its own Handler bound to the main looper.
            return new MainThreadExecutor();
        }

        public static final class MainThreadExecutor implements Executor {
            public final Handler handler = new Handler(Looper.getMainLooper());

            @Override
            public final void execute(Runnable command) {
                // post only queues the command, so it runs later on the main thread, even when
                // execute is called from that thread.
                handler.post(command);
            }
        }
    }
}
