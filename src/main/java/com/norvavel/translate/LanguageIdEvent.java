package com.norvavel.translate;

/** ML Kit's language-identification log event: the identifier's kind and its creation details. */
public final class LanguageIdEvent {
    public String identifierInfo;
    public CreateInfo createInfo;
}
