/*
 * Purchase-result callback that ignores the returned Sku and refreshes user info, handing the
 * purchase type, activity, product and helper to a PurchaseCallback for the result.
 */
package com.norvavel.translate

import android.app.Activity
import com.base.subscribe.UserManager
import com.base.subscribe.bean.ProductEntity
import com.base.subscribe.helper.PurchaseCallback
import com.base.subscribe.helper.SubBaseHelper
import com.tools.pay.entity.Sku

class PurchaseResultLambda(
    private val purchaseType: Int,
    private val activity: Activity,
    private val product: ProductEntity,
    private val helper: SubBaseHelper
) : (Sku) -> Unit {
    override fun invoke(sku: Sku) {
        UserManager.fetchUserInfo(
            PurchaseCallback(
                purchaseType, activity, product, helper)
        )
    }
}
