/*
 * Applies each product-page state from the flow to the MembershipFragment. A ProductListData
 * rebuilds the list and its adapter. A ProductItem shows one product. A BooleanOption sets
 * loading, but no sooner than one second after loadStartTime. Any other value is ignored. The
 * adapter built here is stored on the fragment as productAdapter and wired to click, select and
 * reset handlers that all get the same fragment.
 */
package com.norvavel.translate

import android.graphics.drawable.ColorDrawable
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.base.subscribe.SubInitManager
import com.base.subscribe.module.product.adapter.ProductAdapter
import kotlin.coroutines.CoroutineContext

class ProductStateCollector(@JvmField val viewModel: MembershipFragment) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (value) {
            is ProductListData -> {
                // Loading is switched off and the list reset before choosing between the empty
                // view and a new adapter.
                viewModel.setLoading(false)
                val products = value.products
                viewModel.resetList()
                // An empty list shows the empty view and hides the error and loading views.
                if (products.isEmpty()) {
                    viewModel.binding().emptyView.visibility = View.VISIBLE
                    viewModel.binding().errorView.visibility = View.GONE
                    viewModel.binding().loadingView.visibility = View.GONE
                } else {
                    val recyclerView = viewModel.binding().recyclerView
                    // The fragment chooses the layout manager for these products, and its type
                    // then picks the decoration. A GridLayoutManager gets SpanDividerDecoration,
                    // and any other layout gets LinearDividerDecoration with mode 0. Both use 6 dp
                    // of transparent spacing.
                    recyclerView.layoutManager = viewModel.createLayoutManager(products)
                    recyclerView.addItemDecoration(
                        if (recyclerView.layoutManager is GridLayoutManager) {
                            SpanDividerDecoration(SpanDividerBuilder(recyclerView.context).apply {
                                size = CommonUtils.subDipToPx(6)
                                val transparentColorDrawable =
                                    ColorDrawable(
                                        SubInitManager.getAppContext()
                                            .getColor(com.base.subscribe.R.color.transparent)
                                    )
                                drawable = transparentColorDrawable
                            })
                        } else {
                            LinearDividerDecoration(ThemeDrawableHolder(recyclerView.context).apply {
                                mode = 0
                                size = CommonUtils.subDipToPx(6)
                                val transparentColorDrawable =
                                    ColorDrawable(
                                        SubInitManager.getAppContext()
                                            .getColor(com.base.subscribe.R.color.transparent)
                                    )
                                drawable = transparentColorDrawable
                            })
                        }
                    )
                    val adapter = ProductAdapter(
                        products,
                        viewModel.productItemStyle,
                        viewModel.compact
                    ).also {
                        // The page state's current selection is set on the adapter, and the
                        // adapter is saved on the fragment, before its callbacks are wired and it
                        // is attached.
                        it.setMSelectProduct(viewModel.pageState().selectedProduct())
                        viewModel.productAdapter = it
                    }
                    adapter.setOnClickProductCallback(ProductClickHandler(viewModel))
                    adapter.setOnSelectProductCallback(ProductSelectHandler(viewModel))
                    // ResetAdapterAction keeps the products list from this emission.
                    adapter.setResetAdapterCallback(ResetAdapterAction(viewModel, products))
                    recyclerView.adapter = adapter
                }
            }
            is ProductItem -> {
                viewModel.showProduct(value.product)
            }
            is BooleanOption -> {
                // Holds loading changes until one second after loadStartTime. If 300 ms have
                // passed, remainingTime is 700 and PeriodicRefreshCoroutine is launched with 700.
                // If 1500 ms have passed, the list is reset and loading is set at once. At exactly
                // 1000 ms the delayed branch runs with remainingTime 0.
                val elapsedTime = System.currentTimeMillis() - viewModel.loadStartTime
                val remainingTime: Long = 1000 - elapsedTime
                if (elapsedTime > 1000) {
                    viewModel.resetList()
                    viewModel.setLoading(value.value)
                } else {
                    // The delayed path is launched through CoroutineLauncher in
                    // GlobalCoroutineScope, using ProductLaunchContext combined with the main
                    // dispatcher as its context.
                    val context: CoroutineContext = ProductLaunchContext()
                    CoroutineLauncher.launch(
                        GlobalCoroutineScope.INSTANCE,
                        context.plus(MainDispatcherHolder.dispatcher),
                        0,
                        PeriodicRefreshCoroutine(
                            remainingTime,
                            null,
                            viewModel,
                            value
                        ),
                        2
                    )
                }
            }
        }
    }
}
