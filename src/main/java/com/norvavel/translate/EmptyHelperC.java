package com.norvavel.translate;

/**
 * 空占位符
 */
public final class EmptyHelperC {}
