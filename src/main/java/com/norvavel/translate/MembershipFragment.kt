// The subscription SDK's multi-product VIP page (log tag "MultProductFragment"), merged into the
// app's package. The app holds the page's handlers (ViewClickDispatcher kind 1: the pay button;
// ViewClickListener2 kind 0: close; ClickDispatcher5 kind 1: member notice; ProductStateCollector:
// the product list; FetchUserInfoOnSku/VipPayCallback/PayFailureCallback: the pay result;
// UiCallbackAdapter: the sign-in result; BackPressCallback3). The page is built in code: banner
// title and text, the product list with its empty/error/loading views, the agreement tick.
package com.norvavel.translate

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.base.subscribe.PaySdkManager
import com.base.subscribe.R
import com.base.subscribe.SubInitManager
import com.base.subscribe.UserManager
import com.base.subscribe.bean.ProductEntity
import com.base.subscribe.bean.UserInfo
import com.base.subscribe.module.login.ALiLoginActivity
import com.base.subscribe.module.product.adapter.ProductAdapter
import com.base.subscribe.module.product.dialog.AutoRenewalNoticeDialog
import com.base.subscribe.module.product.dialog.VipExitDetainmentDialog
import com.tools.pay.PaySdk
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * The page is built in code, not inflated. onCreate reads the source argument and the two protocol
 * texts, and registers the sign-in launcher and the back callback. onCreateView builds the column
 * of views. onViewCreated wires the click handlers, starts collecting product states and asks for
 * products. A pay click runs handlePay, then doPay, then the pay SDK, whose success and failure
 * callbacks receive this page and the SKU.
 */
class MembershipFragment : Fragment() {

    /** What the page's host hears: clicks, selection, the pay result and sign-in. */
    interface SubCallback {
        /** host: the page's activity, or the product the click was on. */
        fun clickPay(host: Any?, product: ProductEntity?) {}
        fun paySuccess(host: Any?, product: ProductEntity?) {}
        fun payFailed(host: Any?, product: ProductEntity?, code: Int, msg: String) {}
        /**
         * The default false means handlePay opens its own sign-in page. A host that handles
         * sign-in itself returns true.
         */
        fun onLogin(force: Boolean): Boolean = false
        fun loginSuccess(userInfo: UserInfo?) {}
        fun clickProductItem(type: Int, product: ProductEntity, position: Int, holder: ProductAdapter.BaseProductViewHolder) {}
        fun onSelectedProductItem(context: Context?, product: ProductEntity, position: Int, holder: ProductAdapter.BaseProductViewHolder) {}
    }

    /** The page's products (ProductListData / ProductItem / BooleanOption loading states) and the selection. */
    class ProductViewModel : ViewModel() {
        /**
         * Starts as null and is typed Any? because it carries several state classes; refresh sets
         * it to a ProductListData.
         */
        val productFlow = MutableStateFlow<Any?>(null)
        /**
         * Written by showProduct and by handleProductSelected; both accessors below return this
         * same value.
         */
        var selected: ProductEntity? = null

        fun selectedProduct(): ProductEntity? = selected
        fun getSelectedProduct(): ProductEntity? = selected
    }

    class BannerItem(@JvmField val title: String, @JvmField val describe: String)

    /**
     * The pay button is not a field here: it is the extra last child onCreateView appends to root.
     */
    class Views(
        val root: LinearLayout,
        val titleView: TextView,
        val descView: TextView,
        val recyclerView: RecyclerView,
        val emptyView: TextView,
        val errorView: TextView,
        val loadingView: ProgressBar,
        val agreeCheckBox: CheckBox
    ) {
        /** The same tick, under the name PayProductAction reads it. */
        val checkBox: CheckBox get() = agreeCheckBox
    }

    /**
     * Null until onCreateView runs, so binding and its aliases throw a NullPointerException if
     * read earlier; setLoading and resetList use this nullable field and do nothing instead.
     */
    private var views: Views? = null
    val binding: Views @JvmName("bindingValue") get() = views!!
    fun binding(): Views = binding
    fun getBinding(): Views = binding
    fun requireBinding(): Views = binding

    /**
     * When null, handlePay's sign-in check treats the host as declining and launches the sign-in
     * page itself.
     */
    var subCallback: SubCallback? = null
    /** The SDK reads the same callback under both names. */
    val callback: SubCallback? get() = subCallback

    /**
     * Scoped to this fragment, so the state outlives a configuration change; the first read needs
     * the fragment attached.
     */
    val viewModel: ProductViewModel by lazy { ViewModelProvider(this)[ProductViewModel::class.java] }
    fun pageState(): ProductViewModel = viewModel
    fun getProductViewModel(): ProductViewModel = viewModel

    /**
     * Set in onCreate from the "source" argument, or empty when no argument or key exists.
     */
    var source = ""
    var productType = 0
    var themeStyle = 0
    var productItemStyle = 0
    var compact = false
    var vipServiceProtocol = ""
    var vipRenewalProtocol = ""
    /**
     * Returns the service protocol only, never the renewal one.
     */
    val protocolUrl: String get() = vipServiceProtocol
    var closeIcon: Drawable? = null

    var product: ProductEntity? = null
    /**
     * The channel used until handlePay stores the one chosen on a pay click.
     */
    var payType = PaySdk.PAY_CHANNEL_ALI
    var clickTime = 0L
    var loadStartTime = 0L
    /**
     * Left empty, onViewCreated skips binding a banner text.
     */
    var bannerList: List<BannerItem> = emptyList()

    var productAdapter: ProductAdapter? = null
    val adapter: ProductAdapter? get() = productAdapter
    var payDialog: DialogFragment? = null
    var paymentDialog: PaymentResultDialog? = null
    var autoRenewalDialog: AutoRenewalNoticeDialog? = null
    var exitDetainmentDialog: VipExitDetainmentDialog? = null

    /** Back is handled by the page only while handlesBack; canNavigateBack pops the page's own stack first. */
    @JvmField
    var handlesBack = true
    @JvmField
    var canNavigateBack = false

    val hostActivity: FragmentActivity? get() = activity
    val orderId: FragmentActivity? get() = activity
    val payId: FragmentActivity? get() = activity
    val pageType: FragmentActivity? get() = activity

    /**
     * Null before onCreate; handlePay's safe call then skips the sign-in launch.
     */
    private var loginLauncher: ActivityResultLauncher<Intent>? = null

    companion object {
        private const val TAG = "MultProductFragment"

        @JvmStatic
        fun handleProductSelected(owner: MembershipFragment, product: ProductEntity) {
            owner.viewModel.selected = product
            owner.showProduct(product)
        }

        @JvmStatic
        fun applyOption(owner: MembershipFragment, loading: Boolean) {
            owner.setLoading(loading)
        }

        @JvmStatic
        fun notifyPaySuccess(owner: MembershipFragment, entity: ProductEntity) {
            owner.handlePaySuccess(entity)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing Bundle or key gives an empty string, not null.
        source = arguments?.getString("source") ?: ""
        // Read only when the fragment has a context; the typed array is recycled after both
        // strings are taken.
        context?.theme?.obtainStyledAttributes(SubInitManager.subConfig.themeRes, R.styleable.SubscribeTheme)?.apply {
            vipServiceProtocol = getString(R.styleable.SubscribeTheme_vipServiceProtocol) ?: ""
            vipRenewalProtocol = getString(R.styleable.SubscribeTheme_vipRenewalProtocol) ?: ""
            recycle()
        }
        // Registration must happen here, before the fragment is started; registering later throws.
        // The output type is widened to Any? so UiCallbackAdapter can accept it.
        @Suppress("UNCHECKED_CAST")
        loginLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult() as ActivityResultContract<Intent, Any?>,
            UiCallbackAdapter(this)
        )
        // Passing this as owner keeps the callback active only while the fragment is started and
        // removes it when the fragment is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this, BackPressCallback3(this))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val ctx = inflater.context
        val root = LinearLayout(ctx).apply { orientation = LinearLayout.VERTICAL }
        val v = Views(
            root, TextView(ctx), TextView(ctx), RecyclerView(ctx), TextView(ctx), TextView(ctx),
            ProgressBar(ctx), CheckBox(ctx)
        )
        // The trailing TextView is the pay button. onViewCreated finds it as the last child, so
        // adding a view after it would make that lookup return the wrong view.
        listOf(v.titleView, v.descView, v.recyclerView, v.emptyView, v.errorView, v.loadingView, v.agreeCheckBox, TextView(ctx))
            .forEach { root.addView(it) }
        // Empty and error views start hidden; the loading view stays visible until
        // setLoading(false).
        v.emptyView.visibility = View.GONE
        v.errorView.visibility = View.GONE
        views = v
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Relies on the pay button being the last child added in onCreateView.
        val payButton = binding.root.getChildAt(binding.root.childCount - 1) as TextView
        payButton.setText(R.string.buy_now)
        payButton.setOnClickListener(ViewClickDispatcher(this, 1))
        binding.emptyView.setOnClickListener(ViewClickListener2(this, 0))
        binding.titleView.setOnClickListener(ClickDispatcher5(this, 1))
        // Index 0 binds the first banner's text.
        if (bannerList.isNotEmpty()) BannerTextBinder(this, 1).invoke(0)
        // Runs in the fragment's lifecycleScope, not the view's, so collection is cancelled only
        // when the fragment itself is destroyed.
        lifecycleScope.launch { LifecycleCollectCoroutine(this@MembershipFragment).collect() }
        refresh()
    }

    /** Asks the pay server for the page's products; the answer goes to productFlow. */
    fun refresh() {
        loadStartTime = System.currentTimeMillis()
        setLoading(true)
        // A null product list becomes an empty ProductListData. For example, products [A,
        // B(default), C(default)] publish all three and show only B, the first flagged one. The
        // loading view is not hidden here.
        PaySdkManager.queryVips { products, _ ->
            val list = ArrayList<Any?>(products.orEmpty())
            viewModel.productFlow.value = ProductListData(list)
            // Relaunched on the lifecycle scope so showProduct, which touches binding, runs on the
            // main thread.
            products?.firstOrNull { it.isDefaultSelected }?.let { lifecycleScope.launch { showProduct(it) } }
        }
    }

    fun setLoading(loading: Boolean) {
        views?.loadingView?.visibility = if (loading) View.VISIBLE else View.GONE
    }

    fun showLoading() = setLoading(true)

    fun resetList() {
        views?.recyclerView?.adapter = null
    }

    /**
     * Example: 3 products give a 3-column grid; 2 or fewer give a vertical list.
     */
    fun createLayoutManager(list: List<Any?>): RecyclerView.LayoutManager =
        if (list.size > 2) GridLayoutManager(requireContext(), 3) else LinearLayoutManager(requireContext())

    fun showProduct(product: ProductEntity) {
        viewModel.selected = product
        this.product = product
        // The agreement tick is shown only for subscription products.
        binding.agreeCheckBox.visibility = if (product.isSubProduct()) View.VISIBLE else View.GONE
    }

    fun getSelectedIndex(): Int = payType
    fun selectedPayType(): Int = payType
    fun currentPayType(): Int = payType

    /** Pays once signed in: with forced sign-in an unsigned user goes to the sign-in page first. */
    fun handlePay(product: ProductEntity, payType: Int) {
        // Stored before the sign-in check, so the chosen product and channel are kept while the
        // sign-in page is open.
        this.product = product
        this.payType = payType
        if (SubInitManager.isForceLoginPay && !UserManager.isLogin()) {
            // The `!= true` test also covers a null callback, which then opens the sign-in page.
            if (subCallback?.onLogin(true) != true) {
                loginLauncher?.launch(Intent(requireContext(), ALiLoginActivity::class.java))
            }
            // Nothing is paid on this path; a later pay must come from the sign-in result.
            return
        }
        doPay(product, payType)
    }

    fun doPay(product: ProductEntity, payType: Int) {
        // With no SKU for this channel, the method returns silently and no failure callback runs.
        val sku = product.getPaySku(payType) ?: return
        PaySdk.pay(
            activity, sku,
            paySuccess = FetchUserInfoOnSku(payType, product, this, sku),
            payFail = PayFailureCallback(payType, product, this, sku)
        )
    }

    /** The user query confirmed VIP: the host hears of it and the page closes. */
    fun handlePaySuccess(entity: ProductEntity) {
        PaySuccessAction(this, entity).invoke()
    }

    fun navigateBack() {
        // The flag is cleared before the pop, so a second back press does not pop again.
        canNavigateBack = false
        childFragmentManager.popBackStack()
    }
}
