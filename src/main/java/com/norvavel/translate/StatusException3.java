/*
 * SplittingIterator subtype that hands the string to its base constructor and keeps the given
 * listener as status.
 */
package com.norvavel.translate;

@SuppressWarnings("all")
public final class StatusException3 extends SplittingIterator {
    public final OneKeyLoginListener status;

    public StatusException3(OneKeyLoginListener listener, String str) {
        super(str);
        this.status = listener;
    }
}
