/*
 * Toast subclass that, before its first show in the process, swaps Toast's static notification
 * service for a dynamic proxy whose calls go to a ToastInvocationHandler wrapping the original
 * service. show() sets the shared static flag, runs the hook once, then calls the parent show; the
 * hook works only through reflection on Toast's private getService method and sService field.
 */
package com.norvavel.translate;

import android.app.Application;
import android.widget.Toast;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

/**
 * 首次显示 Toast 前对 INotificationManager 做动态代理
 */
public class CustomToast3 extends CustomToast {
    public static boolean toastHooked = false;

    public CustomToast3(Application context) {
        super(context);
    }

    @Override
    public void show() {
        if (!toastHooked) {
            // The flag is set before hooking, so a hook that throws is not retried on later
            // toasts.
            toastHooked = true;
            hookToast();
        }
        super.show();
    }

    private void hookToast() {
        try {
            Method getServiceMethod = Toast.class.getDeclaredMethod("getService");
            getServiceMethod.setAccessible(true);
            //1.获取原始的 INotificationManager
            Object iNotificationManagerObj = getServiceMethod.invoke(null);
            if (iNotificationManagerObj == null) {
                return;
            }
            // Skip wrapping when the service is already a ToastInvocationHandler proxy, so the
            // handler never wraps itself.
            if(!Proxy.isProxyClass(iNotificationManagerObj.getClass()) || !(Proxy.getInvocationHandler(iNotificationManagerObj) instanceof ToastInvocationHandler)){
                ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
                Class<?> iNotificationManagerCls = Class.forName("android.app.INotificationManager");
                //2.代理原始的 INotificationManager
                Object iNotificationManagerProxy = Proxy.newProxyInstance(classLoader, new Class<?>[]{iNotificationManagerCls}
                        //3.交给 ToastInvocationHandler 代理
                        , new ToastInvocationHandler(iNotificationManagerObj));
                //4.反射赋值给 sService
                Field iNotificationManager2 = Toast.class.getDeclaredField("sService");
                iNotificationManager2.setAccessible(true);
                iNotificationManager2.set(null, iNotificationManagerProxy);
            }
        } catch (Exception e) {
            // Reflection failures are only printed; show() still displays the toast through the
            // unhooked service.
            e.printStackTrace();
        }
    }
}
