/*
 * Caches one InstanceRegistry per package name. The first request for a package creates an
 * AgcConfigProvider, and later callers get that same instance back.
 */
package com.norvavel.translate;

import android.content.Context;

import java.util.HashMap;

@Deprecated
public abstract class InstanceRegistry implements InstanceProvider
{
	public static final HashMap instances = new HashMap();
	public static final Object lock = new Object();

	public static InstanceRegistry getInstance(Context context)
	{
		Context applicationContext = context.getApplicationContext();
		if (applicationContext == null)
			applicationContext = context;

		String packageName = applicationContext.getPackageName();
		// The lookup and the insert share one lock, so concurrent first calls for a package create
		// a single instance.
		synchronized (lock)
		{
			InstanceRegistry instance = (InstanceRegistry)instances.get(packageName);
			if (instance == null)
			{
				instance = new AgcConfigProvider(applicationContext, packageName);
				instances.put(packageName, instance);
			}
			return instance;
		}
	}
}
