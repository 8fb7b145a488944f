package com.norvavel.translate;

public final class Sentinel implements Buffered
{
    public static final Sentinel FIRST = new Sentinel();
    public static final Sentinel SECOND = new Sentinel();
}
