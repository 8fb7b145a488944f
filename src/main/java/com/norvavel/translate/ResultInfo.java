package com.norvavel.translate;

public interface ResultInfo {
    ResultSource getSource();

    int getCount();

    boolean isEnabled();
}
