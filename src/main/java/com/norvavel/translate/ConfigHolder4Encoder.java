package com.norvavel.translate;

/**
 * Encoder PhoneLoginComponentRegistrar registers for ConfigHolder4; that message declares no fields, so
 * nothing is written.
 */
public final class ConfigHolder4Encoder implements ObjectEncoder2<ConfigHolder4> {
    public static final ConfigHolder4Encoder INSTANCE = new ConfigHolder4Encoder();

    @Override
    public final void encode(ConfigHolder4 value, EncoderContext context) {
    }
}
