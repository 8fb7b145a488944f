package com.norvavel.translate;

/** The token of an argument left empty; one shared instance. */
public final class MissingArgPtg extends Token {
    public static final MissingArgPtg instance = new MissingArgPtg();

    @Override
    public boolean isAlwaysEnabled() {
        return true;
    }
}
