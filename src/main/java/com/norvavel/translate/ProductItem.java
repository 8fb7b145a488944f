/*
 * Event carrying one ProductEntity, held in a final field set at construction.
 */
package com.norvavel.translate;

import com.base.subscribe.bean.ProductEntity;

public final class ProductItem extends TimestampedEvent {
   public final ProductEntity product;

   public ProductItem(ProductEntity product) {
      this.product = product;
   }
}
