/*
 * Message builder for BuiltMessage; the int constructor ignores its argument and starts from the
 * default instance.
 */
package com.norvavel.translate;

/** Builder for {@link BuiltMessage}. */
public final class DefaultMessageInfo
    extends AbstractMessageBuilder2
    implements TextSource {
  public DefaultMessageInfo(int i) {
    super(BuiltMessage.getDefaultInstance());
  }

  public DefaultMessageInfo() {
    super(null);
    throw null;
  }
}
