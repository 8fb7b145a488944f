/*
 * Plain mutable container for six related references; each stays null until assigned.
 */
package com.norvavel.translate;

public final class SettingsHolder {

    public SettingsSnapshot settings;

    public TripleHolder triple;

    public PairHolder pair;

    public ExtraData extra;

    public WindowType windowType;

    public ExtraInfo extraInfo;
}
