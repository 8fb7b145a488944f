/*
 * Resolves a string by asking its resolvers in the given order and returning the first non-null
 * result, or null when all return null or there are none. DEFAULT holds only
 * DefaultResolver.INSTANCE.
 */
package com.norvavel.translate;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;

public class CompositeResolver implements Resolver {
    public static final CompositeResolver DEFAULT = new CompositeResolver(DefaultResolver.INSTANCE);
    public final ArrayList delegates;

    public CompositeResolver(Resolver... resolvers) {
        // The varargs are copied into a new list, so later writes to the passed array do not
        // change the lookup order.
        this.delegates = new ArrayList(resolvers.length);
        this.delegates.addAll(Arrays.asList(resolvers));
    }

    @Override // com.norvavel.translate.Resolver
    public Buffered resolve(String str) {
        Iterator it = this.delegates.iterator();
        while (it.hasNext()) {
            Buffered result = ((Resolver) it.next()).resolve(str);
            if (result != null) {
                return result;
            }
        }
        return null;
    }
}
