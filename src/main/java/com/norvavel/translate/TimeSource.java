package com.norvavel.translate;

/** datatransport's Clock as its copy names it: a time in milliseconds (wall time or uptime). */
public interface TimeSource {
    long getTime();
}
