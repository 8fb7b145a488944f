/*
 * Final class that declares no fields or methods, only the default constructor.
 */
package com.norvavel.translate;

public final class TranslateConstantsB {
}
