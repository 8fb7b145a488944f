package com.norvavel.translate;

public final class EmptyTag {}
