/*
 * Immutable value holding a local part, an optional domain and an optional comment, where a null
 * domain or comment becomes an empty string and a null local part is rejected. Equality and
 * hashing use only the local part and domain, so two values differing just in comment are equal.
 */
package com.norvavel.translate;

import java.io.Serializable;

public final class EmailAddress implements Serializable {
    public final String domain;
    public final String localPart;

    public final String comment;

    public EmailAddress(String localPart) {
        this("", localPart);
    }

    public EmailAddress(String domain, String localPart) {
        this(domain, localPart, "");
    }

    public EmailAddress(String domain, String localPart, String comment) {
        if (localPart == null) {
            throw new IllegalArgumentException("Local part not allowed to be null");
        }
        if (comment == null) {
            comment = "";
        }
        if (domain == null) {
            domain = "";
        }
        this.domain = domain;
        this.localPart = localPart;
        this.comment = comment;
    }

    public final String getDomain() {
        return domain;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (!(obj instanceof EmailAddress)) {
            return false;
        }
        EmailAddress record = (EmailAddress) obj;
        return localPart.equals(record.localPart) && domain.equals(record.domain);
    }

    @Override
    public final int hashCode() {
        return domain.hashCode() ^ localPart.hashCode();
    }

    @Override
    public final String toString() {
        if (domain.equals("")) {
            return localPart;
        }
        // With domain "d" and local part "u" the result is "{d}u"; with no domain, only the local
        // part is returned.
        StringBuffer buffer = new StringBuffer("{");
        buffer.append(domain);
        buffer.append("}");
        buffer.append(localPart);
        return buffer.toString();
    }
}
