/*
 * Immutable capture of a ConfigRecord's ten values: five strings, a string list, three Booleans
 * and an Integer. Later reassignments of the record's fields do not reach the snapshot, but the
 * list object is shared by reference, not copied.
 */
package com.norvavel.translate;

public final class ConfigSnapshot {

    public final String nameA;

    public final String nameB;

    public final String nameC;

    public final String valueD;

    public final ImmutableListBase<String> stringList;

    public final String valueE;

    public final Boolean flagA;

    public final Boolean flagB;

    public final Boolean flagC;

    public final Integer countA;

    /**
     * configRecord must be non-null; boxed flags and count are copied as they are, so nulls stay
     * null.
     */
    public ConfigSnapshot(ConfigRecord configRecord) {
        this.nameA = configRecord.nameA;
        this.nameB = configRecord.nameB;
        this.nameC = configRecord.nameC;
        this.valueD = configRecord.valueD;
        this.stringList = configRecord.stringList;
        this.valueE = configRecord.valueE;
        this.flagA = configRecord.flagA;
        this.flagB = configRecord.flagB;
        this.flagC = configRecord.flagC;
        this.countA = configRecord.countA;
    }
}
