/*
 * Timestamped event that carries a product list, exposed as a read-only List.
 */
package com.norvavel.translate

class ProductListData(products: ArrayList<Any?>) : TimestampedEvent() {
    val products: List<Any?> = products
}
