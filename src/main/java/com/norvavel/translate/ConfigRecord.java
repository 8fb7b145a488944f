/*
 * Plain mutable holder of five strings, a count, three nullable flags and a string list.
 */
package com.norvavel.translate;

public final class ConfigRecord {
    public String nameA;
    public String nameB;
    public String nameC;
    public String valueD;
    public String valueE;

    public Integer countA;

    public Boolean flagA;
    public Boolean flagB;
    public Boolean flagC;

    public ImmutableListBase<String> stringList;
}
