package com.norvavel.translate;

import java.io.Serializable;
import java.util.HashMap;
import java.util.HashSet;

/**
 * Registry for URI. Ensures that there aren't duplicate URIs.
 */
public final class PartRegistry implements Serializable {

    private static final long serialVersionUID = 2515031135957635517L;

    /**
     * The set of names of the added parts.
     * The appender MUST NOT accept to add a name derived from another
     * part (i.e. having another name as prefix).
     */
    public final HashSet<String> partNames;
    /**
     * Map that match part name keys and stream target.
     */
    public final HashMap<PartKey, OutputTarget> partMap;

    public PartRegistry() {
        this.partNames = new HashSet<>();
        this.partMap = new HashMap<>();
    }

    /**
     * Walks the URI one segment at a time, so "/a/b" checks "", "/a" and "/a/b". A match with any
     * stored name throws.
     */
    public void addPart(
            final PartKey partKey, final OutputTarget outputTarget) {
        // Check that another part with a derived name doesn't already exist.
        String str = partKey.uri.toASCIIString();
        String[] res = str.split(AG2Constatnts.SLASH_STRING);

        StringBuilder sb = new StringBuilder();
        for (final String relative : res) {
            if (!relative.equals("")) {
                sb.append(AG2Constatnts.SLASH_CHARACTER);
            }
            sb.append(relative);
            if (partNames.contains(sb.toString())) {
                throw new StringException(
                        "You can't add a part with a part name derived from another part ! [M1.11]");
            }
        }

        // part name can be saved
        this.partNames.add(partKey.getName());
        this.partMap.put(partKey, outputTarget);
    }
}
