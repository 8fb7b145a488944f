/*
 * TranslateClient subclass holding one GoogleApi, which may be only partly initialized when
 * stored.
 */
package com.norvavel.translate;

import org.checkerframework.checker.initialization.qual.NotOnlyInitialized;

public final class OwnerHolder extends TranslateClient {

  @NotOnlyInitialized public final GoogleApi owner;

  public OwnerHolder(GoogleApi googleApi) {
    owner = googleApi;
  }
}
