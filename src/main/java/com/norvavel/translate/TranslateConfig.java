package com.norvavel.translate;

/** Translation config that ConfigWrapper holds as is. */
public interface TranslateConfig {
}
