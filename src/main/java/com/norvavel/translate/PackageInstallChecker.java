/*
 * Base for identifier providers tied to one package name. isInstalled asks PackageManager through
 * queryTask, passing the Context as its only parameter. resolveIdentifier binds a ServiceBinder
 * using the subclass's intent and converter, then wraps the returned string. Subclasses supply
 * only createIntent and createConverter.
 */
package com.norvavel.translate;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.text.TextUtils;

/**
 * 应用安装检查与标识获取
 *
 */
public abstract class PackageInstallChecker<SERVICE> implements IdentifierProvider {

    public final String packageName;//应用包名
    public final LazyValue3 queryTask = new LazyValue3() {

        @Override
        public final Object compute(Object[] params) {
            final Context context = (Context) params[0];
            final String packageName1 = PackageInstallChecker.this.packageName;
            final PackageManager packageManager = context.getPackageManager();
            try {
                // A package that is not installed makes getPackageInfo throw; that failure and any
                // other fall through to false.
                return packageManager.getPackageInfo(packageName1, PackageManager.GET_META_DATA) != null;
            } catch (Throwable tr) {
                //ignore
            }
            return false;
        }
    };

    public abstract Intent createIntent(Context context);

    public abstract ServiceBinder.Converter<SERVICE, String> createConverter();

    public PackageInstallChecker(String packageName) {
        this.packageName = packageName;
    }

    /**
     * 检测是否安装指定的包
     *
     * @param context Context
     */
    @Override
    public final boolean isInstalled(Context context) {
        // A null context returns false without running queryTask.
        if (context == null) {
            return false;
        }
        return (boolean) queryTask.getOrCreate(new Object[]{context});
    }

    @Override
    public IdentifierProvider.Result resolveIdentifier(Context context) {
        Intent intent = createIntent(context);
        ServiceBinder.Converter<SERVICE, String> converter = createConverter();
        String id = (String) new ServiceBinder<>(context, intent, converter).fetch();
        IdentifierProvider.Result result;
        // Null and empty strings both give a null result, so callers must handle null.
        if (TextUtils.isEmpty(id)) {
            result = null;
        } else {
            result = new IdentifierProvider.Result();
            result.id = id;
        }
        return result;
    }

}
