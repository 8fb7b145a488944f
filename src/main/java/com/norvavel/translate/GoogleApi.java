/*
 * Base for API clients that register with a shared ApiManager and post their work to its handler.
 * The constructor checks its inputs, keeps the application context, and builds an ApiKey from the
 * api, the options and the attribution tag. It then takes the next client id and posts message 7
 * with this client. createClientSettings derives the account and scopes from the options.
 * enqueueTask registers a call with a completion source, posts message 4 and returns the pending
 * result.
 */
package com.norvavel.translate;

import android.accounts.Account;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.collection.ArraySet;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.errorprone.annotations.InlineMe;

import java.util.Collections;
import java.util.Set;

import org.checkerframework.checker.initialization.qual.NotOnlyInitialized;

/**
 * Base class for API clients.
 *
 * @param <O> the type of the options object the API is configured with.
 */
public abstract class GoogleApi<O extends ApiDefinition.ApiOptions> {

  /**
   * Additional configuration for the {@link GoogleApi} constructor.
   */
  public static final class Settings2 {

    /**
     * {@link Settings2} with a default {@link ByteArrayConverter} and the main {@link Looper}.
     */
    @NonNull public static final Settings2 DEFAULT_SETTINGS;

    static {
      ByteArrayConverter mapper = new ByteArrayConverter();
      Looper mainLooper = Looper.getMainLooper();
      DEFAULT_SETTINGS = new Settings2(mapper, mainLooper);
    }

    /**
     * The exception mapper to use with the API.
     */
    @NonNull public final ByteArrayConverter exceptionMapper;

    /**
     * {@link Looper} to use for callbacks.
     */
    @NonNull public final Looper looper;

    public Settings2(ByteArrayConverter exceptionMapper, Looper looper) {
      this.exceptionMapper = exceptionMapper;
      this.looper = looper;
    }
  }

  @NonNull public final Context appContext;

  @Nullable public final String attributionTag;

  public final ApiDefinition api;

  public final ApiDefinition.ApiOptions apiOptions;

  public final Looper looper;

  public final ApiKey apiKey;

  public final ByteArrayConverter exceptionMapper;

  @NonNull public final ApiManager manager;
  public final int clientId;

  /**
   * Receives this during construction, before manager, clientId and exceptionMapper are assigned,
   * so it can see a partly initialized client.
   */
  @NotOnlyInitialized public final OwnerHolder clientHelper;

  /**
   * Always throws.
   *
   * @deprecated Use {@link #GoogleApi(Context, ApiDefinition, ApiDefinition.ApiOptions, Settings2)}
   *     instead.
   */
  @Deprecated
  @InlineMe(imports = "com.google.android.gms.common.api.GoogleApi.Settings", replacement = "this(context, api, options, new Settings.Builder().setMapper(mapper).build())")
  public GoogleApi() {
    throw null;
  }

  /**
   * Creates a client for the given API with the given options.
   *
   * @param context The context whose application context is used.
   * @param api The Api specification to be used to create clients.
   * @param options An object that specifies Api-specific options.
   * @param settings The settings to be used to configure the API.
   */
  public GoogleApi(@NonNull Context context, @NonNull ApiDefinition<O> api,
      @NonNull O options, @NonNull Settings2 settings) {
    // Nulls are checked explicitly because the NonNull annotations are not enforced at runtime.
    if (context == null) {
      throw new NullPointerException("Null context is not permitted.");
    }
    if (api == null) {
      throw new NullPointerException("Api must not be null.");
    }
    if (settings == null) {
      throw new NullPointerException(
          "Settings must not be null; use Settings.DEFAULT_SETTINGS instead.");
    }
    // Keeping the application context avoids holding a shorter-lived context such as an Activity.
    Context applicationContext = context.getApplicationContext();
    Preconditions3.checkNotNull(
        applicationContext,
        "The provided context did not have an application context.");
    this.appContext = applicationContext;
    // Attribution tags exist from API 30 on. Earlier releases record null, and either value goes
    // into the ApiKey.
    if (Build.VERSION.SDK_INT >= 30) {
      this.attributionTag = context.getAttributionTag();
    } else {
      this.attributionTag = null;
    }

    this.api = api;
    this.apiOptions = options;
    this.looper = settings.looper;
    // Built after attributionTag is assigned, because the tag is one of its inputs.
    this.apiKey = new ApiKey<O>(
        api,
        options,
        attributionTag);
    OwnerHolder clientHelper = new OwnerHolder(this);
    this.clientHelper = clientHelper;
    this.manager = ApiManager.getInstance(appContext);
    // getAndIncrement gives each client built against this manager a distinct id, even when
    // clients are constructed concurrently.
    this.clientId = manager.clientIdCounter.getAndIncrement();
    this.exceptionMapper = settings.exceptionMapper;
    Handler handler = manager.handler;
    // Posted as the last step, so every field is already assigned when the handler receives this
    // client with code 7.
    handler.sendMessage(handler.obtainMessage(7, this));
  }

  @NonNull
  public final AuthRequest.Builder createClientSettings() {
    AuthRequest.Builder builder = new AuthRequest.Builder();
    Set scopes;
    Account account;

    ApiDefinition.ApiOptions apiOptions = this.apiOptions;
    // Sign-in options take priority. The account comes from the sign-in account's name when that
    // account exists, otherwise from account options, and otherwise it is null.
    boolean hasSignInAccount =
        apiOptions instanceof ApiDefinition.ApiOptions.HasSignInAccountOptions;
    GoogleSignInAccount signInAccount;
    if (hasSignInAccount
        && (signInAccount =
            ((ApiDefinition.ApiOptions.HasSignInAccountOptions) apiOptions).getSignInAccount())
            != null) {
      // A null name gives a null account even though a sign-in account is present.
      String accountName = signInAccount.c;
      account = accountName == null ? null : new Account(accountName, "com.google");
    } else if (apiOptions instanceof ApiDefinition.ApiOptions.HasAccountOptions) {
      account = ((ApiDefinition.ApiOptions.HasAccountOptions) apiOptions).getAccount();
    } else {
      account = null;
    }
    builder.account = account;

    // Scopes come only from sign-in options; options that supply just an account contribute none.
    if (hasSignInAccount) {
      GoogleSignInAccount optionsAccount =
          ((ApiDefinition.ApiOptions.HasSignInAccountOptions) apiOptions).getSignInAccount();
      scopes = optionsAccount == null ? Collections.emptySet() : optionsAccount.i();
    } else {
      scopes = Collections.emptySet();
    }

    // Adds to any set the builder already holds instead of replacing it.
    if (builder.scopes == null) {
      builder.scopes = new ArraySet<>();
    }
    builder.scopes.addAll(scopes);

    Context context = appContext;
    builder.packageName = context.getClass().getName();
    builder.clientId = context.getPackageName();
    return builder;
  }

  /**
   * Registers the completion source and payload with the manager before posting message 4, which
   * carries the call, the manager's current request count and this client. The returned value
   * completes when the source is set.
   */
  public final LazyValue enqueueTask(int what, @NonNull ApiCall taskApiCall) {
    TaskCompletionSource taskCompletionSource = new TaskCompletionSource<>();
    ApiManager manager = this.manager;
    manager.prepareTask(taskCompletionSource, taskApiCall.payload, this);
    QueuedApiCall apiCall = new QueuedApiCall(what, taskApiCall, taskCompletionSource, exceptionMapper);
    Handler handler = manager.handler;
    handler.sendMessage(
        handler.obtainMessage(4, new RequestContext(apiCall, manager.requestCounter.get(), this)));

    return taskCompletionSource.task;
  }
}
