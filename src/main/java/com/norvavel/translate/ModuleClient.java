/*
 * The constructor stores package name and version, schedules two lazy values on ConfigHolder2, and
 * asks DynamiteModule for a module version only when the name is in moduleNameMap. Both report
 * methods build a ModelDownloadEvent and queue a ModelDownloadTask carrying this client.
 * createRequest combines the stored fields with a language list shared across instances.
 */
package com.norvavel.translate;

import android.content.Context;
import android.content.res.Resources;

import androidx.annotation.Nullable;
import androidx.core.os.ConfigurationCompat;
import androidx.core.os.LocaleListCompat;

import com.google.android.gms.dynamite.DynamiteModule;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Locale;

/**
 * Fills request payloads with package, app version, system languages, key and module version, and
 * hands download events to WorkerThreadExecutor.
 */
public final class ModuleClient
{

	public final String packageName;
	public final String appVersion;
	public final ClientProvider clientProvider;

	/**
	 * Mapped module's version from DynamiteModule.zza, or -1 when the name is not in
	 * moduleNameMap; sent as timeoutSeconds.
	 */
	public final int moduleVersion;
	/**
	 * createRequest uses this only once isSet() is true and otherwise calls
	 * clientProvider.getClientId(), so a request made before it resolves still carries an id.
	 */
	public final LazyValue userIdLazy;
	public final LazyValue moduleVersionLazy;
	/**
	 * Only names that are keys here get a DynamiteModule lookup.
	 */
	public static final SingletonImmutableMap moduleNameMap = new SingletonImmutableMap(
			new Object[]{"optional-module-barcode", "com.google.android.gms.vision.barcode"});

	@Nullable
	public static LocaleList2 cachedLanguages = null;
	public final CompositeListenerList requestFactory;
	public final String moduleName;

	public ModuleClient(Context context, ClientProvider clientProvider, CompositeListenerList requestFactory, String name)
	{
		new HashMap();
		new HashMap();
		packageName = context.getPackageName();
		appVersion = ClientIdentity.resolveVersion(context);
		this.clientProvider = clientProvider;
		this.requestFactory = requestFactory;
		WarmUp.warmUp();
		moduleName = name;
		this.moduleVersionLazy = ConfigHolder2.getInstance().schedule(new TaskCaller(this, 0));
		userIdLazy = ConfigHolder2.getInstance().schedule(new TaskCallable(clientProvider, 0));
		// For example, "optional-module-barcode" is looked up under its mapped package; any other
		// name gives -1.
		moduleVersion = moduleNameMap.containsKey(name)?DynamiteModule.zza(context, (String) moduleNameMap.get(name), false):-1;
	}

	/**
	 * Unlike reportDownloadEvent, opt-in is fixed to false, the model type comes from
	 * requestInput, status and error are fixed to failure values, and i goes into snippet.
	 */
	public final void reportDownloadFailure(SessionState context, RequestInput requestInput, int i) {
		ConfigPayloadFactory request = ConfigPayloadFactory.newBuilder();
		request.optedIn = false;
		request.bitField |= 1;
		request.setHeaderValue(requestInput.modelType);
		request.eventType = DownloadStatus.FAILED;
		request.errorLog = ErrorCode.DOWNLOAD_FAILED;
		request.snippet = i;
		request.bitField |= 4;
		ModelDownloadEvent confirmationReason = request.build();
		Object lock = ConfigHolder2.lock;
		WorkerThreadExecutor.INSTANCE.execute(new ModelDownloadTask(this, context, confirmationReason, requestInput));
	}

	/**
	 * All fields come from the caller; snippet is left unset.
	 */
	public final void reportDownloadEvent(SessionState context, RequestInput requestInput, ErrorCode errorCode, boolean b, ModelType modelType, DownloadStatus downloadStatus) {
		ConfigPayloadFactory request = ConfigPayloadFactory.newBuilder();
		request.optedIn = b;
		request.bitField |= 1;
		request.setHeaderValue(modelType);
		request.errorLog = errorCode;
		request.eventType = downloadStatus;
		ModelDownloadEvent confirmationReason = request.build();
		Object lock = ConfigHolder2.lock;
		WorkerThreadExecutor.INSTANCE.execute(new ModelDownloadTask(this, context, confirmationReason, requestInput));
	}

	public final ConfigPayload createRequest(String json, String exceptionFormat) {
		ConfigPayload request = new ConfigPayload();
		// ConfigPayload is ML Kit's SystemInfo builder under RequestConfig's names: appName = app id,
		// locale = app version, payload = languages, endpoint = SDK instance id, retryCount = build level.
		request.appName = this.packageName;
		request.locale = appVersion;
		LocaleList2 languages;
		// 系统语言列表只计算一次，之后使用缓存
		synchronized (ModuleClient.class) {
			languages = cachedLanguages;
			if (languages == null) {
				LocaleListCompat locales = ConfigurationCompat.getLocales(Resources.getSystem().getConfiguration());
				// Four slots to start; the fifth locale finds length 4 below next 5 and copies
				// into a larger array.
				Object[] tags = new Object[4];
				int index = 0;
				int count = 0;
				while (index < locales.size()) {
					Locale locale = locales.get(index);
					ClientIdentity helper = ClientIdentity.HELPER;
					String tag = locale.toLanguageTag();
					// Dereferences the tag so a null one throws NullPointerException here.
					tag.getClass();
					int next = count + 1;
					int length = tags.length;
					if (length < next) {
						tags = Arrays.copyOf(tags, ArraySizing.expandedCapacity(length, next));
					}
					tags[count] = tag;
					index++;
					count = next;
				}
				ArrayListIterator empty = ImmutableList2.EMPTY_ITERATOR;
				// With no system locales, the shared LocaleList2.EMPTY is cached instead.
				if (count == 0) {
					languages = LocaleList2.EMPTY;
				} else {
					languages = new LocaleList2(tags, count);
				}
				cachedLanguages = languages;
			}
		}
		request.payload = languages;
		request.cacheEnabled = Boolean.TRUE;
		request.token = json;
		request.region = exceptionFormat;
		request.endpoint = this.userIdLazy.isSet() ? (String) this.userIdLazy.get() : this.clientProvider.getClientId();
		Integer.valueOf(10).intValue();
		request.retryCount = 10;
		request.timeoutSeconds = moduleVersion;
		return request;
	}
}
