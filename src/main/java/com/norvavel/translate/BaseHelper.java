package com.norvavel.translate;

/** Base of the context helpers; declares nothing. */
public class BaseHelper {
}
