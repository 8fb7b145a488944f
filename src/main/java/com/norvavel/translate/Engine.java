package com.norvavel.translate;

/** The translate engine part of a logged request's config (ConfigHolder4, LocaleTask); it carries no fields of its own here. */
public final class Engine {
}
