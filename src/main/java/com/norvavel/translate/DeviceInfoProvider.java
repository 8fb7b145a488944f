/*
 * DeviceIdProvider that gets both identifiers from helper utilities, passing them the stored
 * application.
 */
package com.norvavel.translate;

import com.raltevo.simple.MyApplication;

public final class DeviceInfoProvider implements DeviceIdProvider {

  public final MyApplication application;

  public DeviceInfoProvider(MyApplication application) {
    this.application = application;
  }

  @Override
  public final String getInstallId() {
    // The install id is whatever DeviceIdUtils.getNetworkOperator2 returns for the application.
    return DeviceIdUtils.getNetworkOperator2(this.application);
  }

  @Override
  public final String getAndroidId() {
    // Delegates to the cached lookup in PhonePrivacyPrefs.
    return PhonePrivacyPrefs.INSTANCE.getAndroidIdCached(this.application);
  }
}
