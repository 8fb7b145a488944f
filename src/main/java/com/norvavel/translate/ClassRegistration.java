package com.norvavel.translate;

/** What a ClassRegistry hands out for a message class it has an entry for. */
public interface ClassRegistration {
}
