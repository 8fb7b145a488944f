package com.norvavel.translate;

public final class ProtoBuilder extends AbstractMessageBuilder2 implements TextSource {
  public ProtoBuilder(int paramInt) {
    super(ConfigOptions.getDefaultInstance());
  }
  
  public ProtoBuilder() {
    super(null);
    throw null;
  }
}
