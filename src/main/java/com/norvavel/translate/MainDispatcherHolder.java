package com.norvavel.translate;

public final class MainDispatcherHolder {
	public static final Delay mainDispatcher;

	/** Dispatchers.Main, which the app's launches read from here. */
	public static final kotlinx.coroutines.CoroutineDispatcher dispatcher = kotlinx.coroutines.Dispatchers.getMain();

	static {
		int i = CpuInfo.CPU_COUNT;
		String delayProperty = null;
		try {
			// A SecurityException here is ignored, and the property is treated as unset.
			delayProperty = System.getProperty("kotlinx.coroutines.main.delay");
		} catch (SecurityException unused) {
		}
		Delay present;
		// The main dispatcher is used only when the property is explicitly set to true.
		if (delayProperty != null && Boolean.parseBoolean(delayProperty)) {
			kotlinx.coroutines.CoroutineDispatcher coroutineDispatcher = AppDispatchers.defaultOptions;
			kotlinx.coroutines.MainCoroutineDispatcher coroutineDispatcherBase = kotlinx.coroutines.Dispatchers.getMain();
			// When the main dispatcher is missing or does not implement Delay, the default delay provider is used.
			if (!kotlinx.coroutines.internal.MainDispatchersKt.isMissing(coroutineDispatcherBase) && coroutineDispatcherBase instanceof Delay)
				present = (Delay) coroutineDispatcherBase;
			else
				present = DefaultDelayProvider.INSTANCE;
		} else {
			present = DefaultDelayProvider.INSTANCE;
		}
		mainDispatcher = present;
	}
}
