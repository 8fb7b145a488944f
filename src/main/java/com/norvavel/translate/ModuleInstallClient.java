package com.norvavel.translate;

import android.content.Context;

public final class ModuleInstallClient extends ApiClientBase {
  public static final ApiDefinition API;

  public ModuleInstallClient(Context context) {
    // API is assigned when the class loads, so it is always set before any instance is built.
    super(context, API, ApiDefinition.ApiOptions.NO_OPTIONS, ApiClientBase.Settings.DEFAULT);
  }

  static {
    ApiDefinition.Options options = new ApiDefinition.Options<>();
    ModuleInstallClientBuilder moduleInstallClientBuilder = new ModuleInstallClientBuilder();
    API = new ApiDefinition<>("ModuleInstall.API", moduleInstallClientBuilder, options);
  }
}
