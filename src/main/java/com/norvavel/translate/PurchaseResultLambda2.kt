/*
 * Returns a callback that ignores the Sku it receives. It refreshes user info through UserManager,
 * passing position, product and dialog to a UserInfoRefreshCallback.
 */
package com.norvavel.translate

import com.base.subscribe.UserManager
import com.base.subscribe.bean.ProductEntity
import com.base.subscribe.dialog.BaseSubDialog
import com.base.subscribe.dialog.UserInfoRefreshCallback
import com.tools.pay.entity.Sku

fun PurchaseResultLambda2(
    position: Int,
    product: ProductEntity,
    dialog: BaseSubDialog,
): (Sku) -> Unit {
    return {
        UserManager.fetchUserInfo(UserInfoRefreshCallback(position, product, dialog))
    }
}
