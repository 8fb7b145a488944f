package com.norvavel.translate;

/** A formula token that carries a function name (e.g. "IF"). */
public abstract class NamedToken extends Token {
    public final String name;

    public NamedToken(String name) {
        this.name = name;
    }
}
