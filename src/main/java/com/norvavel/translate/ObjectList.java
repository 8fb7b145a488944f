/*
 * A raw List that adds one method, unwrap, which returns an Object.
 */
package com.norvavel.translate;

import java.util.List;

public interface ObjectList extends List {

    Object unwrap();
}
