/*
 * Function1 that closes over a key array and, for each String argument, returns ProductEntity.a
 * applied to that string and the keys.
 */
package com.norvavel.translate;

import com.base.subscribe.bean.ProductEntity;

import kotlin.jvm.functions.Function1;

public final class ProductFilter implements Function1 {
    public final String[] keys;

    public ProductFilter(String[] keys) {
        this.keys = keys;
    }

    @Override
    public final Object invoke(Object obj) {
        String[] keys = this.keys;
        return ProductEntity.a((String) obj, keys);
    }
}
