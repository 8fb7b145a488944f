/*
 * Declares a concrete ApiClient subclass that adds no members.
 */
package com.norvavel.translate;

public class TranslateClient extends ApiClient {
}
