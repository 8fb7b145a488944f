// Stand-in for the phone-login SDK (com.jywell.phonelogin), not the real SDK: keeps the app's
// settings and callback and opens the sign-in page; no carrier one-key login is available here, so
// the SMS page is shown.
package com.jywell.phonelogin

import android.app.Activity
import android.app.Application
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import com.google.gson.Gson
import com.jywell.phonelogin.page.PlNoteLoginActivity
import com.norvavel.translate.ApiClientFactory
import com.norvavel.translate.GsonConverterFactory
import com.norvavel.translate.OneKeyLoginApi
import com.tools.pay.PaySdk
import okhttp3.OkHttpClient
import com.norvavel.translate.KeyParams
import com.norvavel.translate.PhoneLoginCallback
import com.norvavel.translate.PhoneLoginParams
import com.norvavel.translate.ProtocolParams
import java.lang.ref.WeakReference

object PhoneLoginHelper {
    lateinit var application: Application
    /** The SDK's internal accessor of its lateinit application (Java reads it under the SDK module's name). */
    @JvmName("getApplication\$phoneloginlib_release")
    fun getApplication(): Application = application
    lateinit var params: PhoneLoginParams
    lateinit var mProtocolParams: ProtocolParams
    var keyParams: KeyParams? = null
    private var logPrint = false
    var mShowPrivateDialogForHuawei = false
    var isHideOneKeyUI = true
    var mCurrentCarrierName = ""
    var mPlCallback: PhoneLoginCallback? = null
    /** Style of the consent dialog (PnDialog attributes); 0 keeps the dialog's own look. */
    var mConfirmDialogStyleRes = 0
    /** Style of the sign-in notice dialog (PnLoginWarnDialog attributes); 0 keeps its own look. */
    var mLoginWarnDialogRes = 0
    /**
     * Client of the sign-in server; it sends the pay SDK's device token, so the server signs in
     * the same user the pay server knows for this device.
     */
    var mRetrofit: ApiClientFactory? = null
    private var bottomBtnShow: List<Pair<Boolean, Boolean>?> = emptyList()

    fun init(app: Application, params: PhoneLoginParams, logPrint: Boolean, keyParams: KeyParams, protocolParams: ProtocolParams) {
        application = app
        this.params = params
        this.logPrint = logPrint
        this.keyParams = keyParams
        mProtocolParams = protocolParams
        val client = OkHttpClient.Builder().addInterceptor { chain ->
            chain.proceed(chain.request().newBuilder().header("deviceToken", PaySdk.getDeviceToken()).build())
        }.build()
        mRetrofit = ApiClientFactory.HttpRetrofitBuilder().run {
            baseUrl("https://login.service.example/")
            converterFactories.add(GsonConverterFactory(Gson()))
            callFactory = client
            build()
        }
    }

    fun isLogPrint(): Boolean = logPrint

    /** Whether the user ticked the SMS page's privacy box. */
    @set:JvmName("smsPrivacyStateProperty")
    var smsPrivacyState = false

    fun setSmsPrivacyState(checked: Boolean) {
        smsPrivacyState = checked
    }

    fun api(): OneKeyLoginApi = mRetrofit!!.create(OneKeyLoginApi::class.java)

    fun setShowPrivateDialogForHuawei(show: Boolean) {
        mShowPrivateDialogForHuawei = show
    }

    fun setBottomBtnShow(vararg shows: Pair<Boolean, Boolean>?) {
        bottomBtnShow = shows.toList()
    }

    fun setLoginCallBack(callback: PhoneLoginCallback?) {
        mPlCallback = callback
    }

    /**
     * No carrier one-key sign-in here: the SMS page opens.
     */
    fun startOneKeyLogin(activity: Activity) {
        PlNoteLoginActivity.launch(activity)
    }

    /**
     * Carrier number pre-fetch for one-key sign-in: no carrier here, so nothing to fetch.
     */
    fun accelerateOneKeyLogin(invoke: Boolean = false) {
    }

    /**
     * Puts the SDK's own entry into the one-key page's container: with no carrier page here, a
     * button that opens the SMS sign-in page.
     */
    fun attachLoginView(container: FrameLayout, activity: Activity, helper: PhoneLoginHelper) {
        container.removeAllViews()
        container.addView(Button(activity).apply {
            text = activity.getString(R.string.str_pl_code_login_title)
            setOnClickListener { helper.startOneKeyLogin(activity) }
        })
    }

    /**
     * Hidden one-key mode: hides the views of the one-key page under the given root (posted once
     * the page is laid out). No carrier page opens here, so nothing posts it.
     */
    fun a(root: ViewGroup) {
        for (i in 0 until root.childCount) root.getChildAt(i).visibility = View.INVISIBLE
    }

    /** The last resumed activity, as the SDK's lifecycle callbacks keep it. */
    var topActivity: WeakReference<Activity>? = null

    /** Whether the activity is the carrier's one-key sign-in page: no carrier page opens here. */
    fun isOneKeyLoginActivity(activity: Activity): Boolean = false

    /** Hidden one-key mode for a whole page: hides the views under its content. */
    fun a(activity: Activity) {
        a(activity.findViewById<ViewGroup>(android.R.id.content))
    }

    fun closeLoginPage() {
        // the SMS page closes itself once signed in
    }
}
