/*
 * Message type holding a Payload. Its o override answers numbered requests with a marker byte,
 * message info, new instances, a builder or the shared default instance.
 */
package com.norvavel.translate;

/**
 * A message that holds a {@link Payload}.
 */
public final class ResponseMessage extends com.google.android.gms.internal.mlkit_vision_text_bundled_common.n9
    implements TextSource {
  private int bits;
  private Payload payload;

  @Override
  public final Object o(int methodToInvoke, com.google.android.gms.internal.mlkit_vision_text_bundled_common.n9 other) {
    // The switch is offset by one: methodToInvoke 1 yields (byte) 1, 3 message info, 4 a new
    // instance, 5 a builder and 6 the default instance; 2 and any other value yield null.
    switch (methodToInvoke - 1) {
      case 0:
        return (byte) 1;
      case 2: {
        Object[] objects = {"", ""};
        ResponseMessage defaultInstance = DEFAULT_INSTANCE;
        return new MessageInfo(defaultInstance, "", objects);
      }
      case 3:
        return new ResponseMessage();
      case 4:
        return new TextRecognizerOptionsBuilder((DeviceTypeProvider) null);
      case 5:
        return DEFAULT_INSTANCE;
      default:
        return null;
    }
  }

  public static ResponseMessage getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  /**
   * Declared above the static block, so the instance already exists when it is passed to k.
   */
  private static final ResponseMessage DEFAULT_INSTANCE = new ResponseMessage();
  static {
    com.google.android.gms.internal.mlkit_vision_text_bundled_common.n9.k(ResponseMessage.class, DEFAULT_INSTANCE);
  }
}
