/*
 * Google Play services API client with no options; the static block creates the shared API
 * descriptor, named ModuleInstall.API, with its builder and client key before any instance exists.
 */
package com.norvavel.translate;

import android.content.Context;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApi;

public final class ModuleInstallClient extends GoogleApi<Api.ApiOptions.NoOptions> {
  public static final Api<Api.ApiOptions.NoOptions> API;

  public ModuleInstallClient(Context context) {
    super(context, API, Api.ApiOptions.NO_OPTIONS, GoogleApi.Settings.DEFAULT_SETTINGS);
  }

  static {
    Api.ClientKey<ModuleInstallClient2> options = new Api.ClientKey<>();
    API = new Api<>("ModuleInstall.API", new ModuleInstallClientBuilder(), options);
  }
}
