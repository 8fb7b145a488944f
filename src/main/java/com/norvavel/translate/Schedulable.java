/*
 * Comparable contract that offers header, body and trailer accessors, a session factory, and
 * start, stop and close lifecycle calls.
 */
package com.norvavel.translate;

public interface Schedulable extends Comparable {
    Duplicable getHeader();

    AbstractMessageBuilder2 createSession(CloneableMessage cloneableMessage, SheetWriter sheetWriter);

    FieldType3 getBody();

    void start();

    void stop();

    void close();

    TrailerWriter getTrailer();
}
