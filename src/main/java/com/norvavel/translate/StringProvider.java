package com.norvavel.translate;

public interface StringProvider {
    String getString(String str, String str2);
}
