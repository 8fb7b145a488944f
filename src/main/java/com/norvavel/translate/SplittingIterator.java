/*
 * Lazy string-splitting iterator in which each hasNext computes at most one piece of toSplit and
 * caches it in pendingValue until next takes it. The state field drives this: 2 means nothing is
 * computed yet, 1 means a piece is waiting, 3 means the input is exhausted, and 4 marks a
 * computation in progress. The separator string is read by casting this to StatusException3. The
 * limit field caps how many cuts are made before the remainder is returned whole.
 */
package com.norvavel.translate;

import java.util.Iterator;
import java.util.NoSuchElementException;

import javax.annotation.CheckForNull;

public abstract class SplittingIterator implements Iterator {
    @CheckForNull
    public String pendingValue;
    /**
     * Starting at 2 makes the first hasNext or next compute a piece.
     */
    public int state = 2;
    /**
     * Index where the next piece begins, or -1 once the last piece has been cut.
     */
    public int searchStart = 0;
    /**
     * Count of pieces still allowed; at 1 the rest of the text comes back as a single piece.
     */
    public int limit = Integer.MAX_VALUE;
    public final CharSequence toSplit;

    public SplittingIterator(String toSplit) {
        this.toSplit = toSplit;
    }

    public final boolean advance() {
        int state = this.state;
        if (state == 4) {
            throw new IllegalStateException();
        }
        int stateIndex = state - 1;
        String next = null;
        if (state == 0) {
            throw null;
        }
        // State 1 returns true without recomputing, so repeated hasNext calls do not skip pieces,
        // and state 3 returns false.
        if (stateIndex != 0) {
            if (stateIndex != 2) {
                // State is set to 4 before searching, so if the search throws, every later call
                // hits the IllegalStateException check instead of resuming mid-scan.
                this.state = 4;
                int startPosition = this.searchStart;
                while (true) {
                    int separatorPosition = this.searchStart;
                    if (separatorPosition == -1) {
                        this.state = 3;
                        break;
                    }
                    StatusException3 separatorStrategy = (StatusException3) this;
                    CharSequence chars = separatorStrategy.toSplit;
                    int length = chars.length();
                    int separatorLength = ((String) separatorStrategy.status.value).length();
                    // This is the last index where a full separator still fits: for text "a," with
                    // separator ",", lastStart is 1, so a search starting at 2 finds nothing.
                    int lastStart = length - separatorLength;
                    // find the next occurrence of the separator at or after separatorPosition
                    outer:
                    while (true) {
                        if (separatorPosition > lastStart) {
                            separatorPosition = -1;
                            break;
                        }
                        // On the first mismatched character the candidate moves one position right
                        // and matching restarts.
                        for (int k = 0; k < separatorLength; k++) {
                            String separator = (String) separatorStrategy.status.value;
                            if (chars.charAt(k + separatorPosition) != separator.charAt(k)) {
                                separatorPosition++;
                                continue outer;
                            }
                        }
                        break;
                    }
                    CharSequence text = this.toSplit;
                    int endPosition;
                    // When no separator remains, the piece runs to the end of the text, and
                    // searchStart -1 makes the next call finish.
                    if (separatorPosition == -1) {
                        separatorPosition = text.length();
                        this.searchStart = -1;
                        endPosition = -1;
                    } else {
                        endPosition = ((String) separatorStrategy.status.value).length() + separatorPosition;
                        this.searchStart = endPosition;
                    }
                    // An empty separator matches where the piece starts and would make no
                    // progress, so the search steps one character ahead. This splits "abc" into
                    // "a", "b" and "c", and stepping past the end sets -1 to stop.
                    if (endPosition == startPosition) {
                        endPosition++;
                        this.searchStart = endPosition;
                        if (endPosition > text.length()) {
                            this.searchStart = -1;
                        }
                        continue;
                    }
                    if (startPosition < separatorPosition) {
                        text.charAt(startPosition);
                    }
                    if (startPosition < separatorPosition) {
                        text.charAt(separatorPosition - 1);
                    }
                    int limit = this.limit;
                    // On the last allowed piece the cut moves to the end of the text, so limit 2
                    // on "a,b,c" gives "a" and then "b,c".
                    if (limit == 1) {
                        separatorPosition = text.length();
                        this.searchStart = -1;
                        if (separatorPosition > startPosition) {
                            text.charAt(separatorPosition - 1);
                        }
                    } else {
                        this.limit = limit - 1;
                    }
                    // Adjacent separators produce empty pieces: "a,,b" yields "a", "" and "b", and
                    // a trailing separator yields a final empty piece.
                    next = text.subSequence(startPosition, separatorPosition).toString();
                    break;
                }
                this.pendingValue = next;
                // State is still 4 here unless the search ran out, and a found piece sets it to 1
                // so takeNext can hand that piece out.
                if (this.state != 3) {
                    this.state = 1;
                    return true;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    public final Object takeNext() {
        if (!advance()) {
            throw new NoSuchElementException();
        }
        // Setting state back to 2 lets the next hasNext compute a fresh piece, and the cached
        // string is released after handoff.
        state = 2;
        String value = this.pendingValue;
        this.pendingValue = null;
        return value;
    }

    public final void removeUnsupported() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean hasNext() {
        return advance();
    }

    @Override
    public final Object next() {
        return takeNext();
    }

    @Override
    public final void remove() {
        // Removal is not supported, and removeUnsupported throws UnsupportedOperationException.
        removeUnsupported();
        throw null;
    }
}
