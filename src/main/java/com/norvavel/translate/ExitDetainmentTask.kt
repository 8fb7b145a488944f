package com.norvavel.translate

import com.base.subscribe.PaySdkManager
import com.base.subscribe.bean.ProductEntity
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CoroutineScope

/**
 * MembershipFragment's reload (its empty/retry view, ViewClickListener2 kind 0): the page's products
 * are asked for again and handed to its view model, as the first load does.
 */
class ExitDetainmentTask(
    private val source: String,
    private val viewModel: MembershipFragment.ProductViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        Logger3.log("MultProductFragment", "reload products, source = $source")
        val products = suspendCoroutine<List<ProductEntity>?> { cont ->
            PaySdkManager.queryVips { list, _ -> cont.resume(list) }
        }
        viewModel.productFlow.value = ProductListData(ArrayList<Any?>(products.orEmpty()))
        products?.firstOrNull { it.isDefaultSelected }?.let { viewModel.productFlow.value = ProductItem(it) }
    }
}
