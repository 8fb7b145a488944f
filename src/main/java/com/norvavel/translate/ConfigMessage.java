/*
 * Message type whose static block builds one shared default instance and passes it, with the
 * class, to n9.k. The method o dispatches on an ordinal to return a flag, message info, a new
 * instance, a builder or that default.
 */
package com.norvavel.translate;

public final class ConfigMessage extends com.google.android.gms.internal.mlkit_vision_text_bundled_common.n9 implements TextSource
{
  private static final ConfigMessage DEFAULT_INSTANCE;

  static
  {
    // The default instance must exist before n9.k receives it and before o can return it.
    DEFAULT_INSTANCE = new ConfigMessage();
    com.google.android.gms.internal.mlkit_vision_text_bundled_common.n9.k(ConfigMessage.class, DEFAULT_INSTANCE);
  }

  private int bitFlags;
  private long timestamp;
  private float ratio = 0.5f;

  @Override
  public final Object o(int ordinal, com.google.android.gms.internal.mlkit_vision_text_bundled_common.n9 arg)
  {
    // Ordinal 1 gives j 0 and returns byte 1; 3 returns MessageInfo, 4 a new ConfigMessage, 5 a
    // FieldInfoBuilder, 6 DEFAULT_INSTANCE; 2 and all others return null.
    int j = ordinal - 1;
    if (j != 0)
      switch (j)
      {
        case 3:
          return
            new ConfigMessage();

        default: return null;

        case 2:
          Object[] objects
             = new Object[]{"", "", ""};
          return
            new MessageInfo(DEFAULT_INSTANCE, "", objects);
        case 4:
          return
            new FieldInfoBuilder((BuilderToken) null);

        case 5:
          return
            DEFAULT_INSTANCE;
      }
    return (byte) 1;
  }

  public static ConfigMessage getDefaultInstance()
  {
    return DEFAULT_INSTANCE;
  }
}
