/*
 * Sku callback that refreshes user info through UserManager. It passes VipPayCallback the index,
 * product, fragment and Sku captured at construction.
 */
package com.norvavel.translate

import com.base.subscribe.UserManager
import com.base.subscribe.bean.ProductEntity
import com.tools.pay.entity.Sku

class FetchUserInfoOnSku(
    private val index: Int,
    private val entity: ProductEntity,
    private val listener: MembershipFragment,
    private val sku: Sku
) : (Sku) -> Unit {
    /**
     * The Sku argument is ignored in favour of the stored one.
     */
    override fun invoke(it: Sku) {
        UserManager.fetchUserInfo(
            VipPayCallback(
                index,
                entity,
                listener,
                sku
            )
        )
    }
}
