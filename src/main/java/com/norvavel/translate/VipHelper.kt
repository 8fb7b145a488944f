/*
 * Gates features on VIP status. It routes 403 responses to a VIP or purchase screen, checks access
 * through VIP, free-translation or ad-quota allowances, and counts a use with a remaining-count
 * toast.
 */
package com.norvavel.translate

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.raltevo.simple.module.multiple.VipUserInfoActivity
import com.raltevo.simple.module.sub.SubMultiProductsActivity

/**
 * VIP权限校验工具类
 */
object VipHelper {

    /**
     * 接口返回403时引导开通VIP，最后总是执行onFunction
     */
    fun checkAndNavigate(context: Context?, source: String, retCode: Int, onFunction: () -> Unit) {
        // onFunction runs exactly once on every path. A VIP screen opens instead of the
        // expired-VIP toast only for a 403 from a non-VIP user with a non-null context.
        if (retCode != 403) {
            hint()
            onFunction()
            return
        }

        if (LoginHelper.instance.isVip()) {
            hint()
            onFunction()
            return
        }

        if (context != null) {
            startVipOrSubActivity(context, source)
            onFunction()
            return
        }
        hint()
        onFunction()
    }

    private fun hint() {
        // 提示用户购买VIP
        ToastUtil.showToastResourceOffset(R.string.vip_validity_period_expired)
    }

    /**
     * 启动VIP界面或VIP开通页面
     * @param context 上下文
     * @param source 来源标识
     */
    @JvmStatic
    fun startVipOrSubActivity(context: Context, source: String) {
        if (LoginHelper.instance.isVip()) {
            val intent = Intent(context, VipUserInfoActivity::class.java)
            intent.putExtra("fromSource", source)
            context.startActivity(intent)
        } else {
            val intent = Intent(context, SubMultiProductsActivity::class.java)
            intent.putExtra("source", source)
            // 非Activity上下文启动时需要NEW_TASK
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }

    /**
     * 校验使用权限
     */
    @JvmStatic
    fun hasAccess(): Boolean {
        // Checks run in order and stop at the first true one, so the free and ad quotas are only
        // queried for non-VIP users.
        return LoginHelper.instance.isVip()
                || TextLanguageManager.instance.canUseFreeTranslation()
                || IncentiveInfo.lazyInstance.value.hasAdVipQuota()
    }

    /**
     * vip使用量统计（免费次数、广告VIP）
     */
    fun showFreeCountToast(){
        // VIP users get no toast and no count change. The use is counted before the remaining
        // figure is read, so the figure already includes this use. For example, 2 free uses left,
        // plus ad count 3 minus ad uses 1, gives 4.
        if(!LoginHelper.instance.isVip()){
            val remaining = if(TextLanguageManager.instance.canUseFreeTranslation()){
                // 免费次数的使用量统计
                TextLanguageManager.instance.incrementFreeUsedCount()
                TextLanguageManager.instance.getRemainingFreeCount() + (IncentiveInfo.lazyInstance.value.getAdCount() - IncentiveInfo.lazyInstance.value.getFreeUsedCount()).coerceAtLeast(0)
            }else if(IncentiveInfo.lazyInstance.value.hasAdVipQuota()){
                // 广告VIP的使用量统计
                IncentiveInfo.lazyInstance.value.incrementFreeUsedCount()
                (IncentiveInfo.lazyInstance.value.getAdCount() - IncentiveInfo.lazyInstance.value.getFreeUsedCount()).coerceAtLeast(0)
            }else{
                0
            }
            if(remaining>0){
                ToastUtil.showToastOffset(AppContextHolder.getString(R.string.remaining_free_times_hint, remaining))
            }else{
                ToastUtil.showToastOffset(AppContextHolder.getString(R.string.phrase_not_support_input))
            }
        }
    }
}
