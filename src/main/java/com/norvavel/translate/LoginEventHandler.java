/*
 * One handler serves three unrelated callbacks, and each reads the constructor argument as a
 * different type. As a store continuation it runs a stored SQL statement and then prunes events.
 * As a result selector it keeps the keys whose matching flags are true. As an auth page click
 * listener it parses the event's JSON payload and routes the event code to logging, closing the
 * page, storing privacy state, the login callback or opening agreement pages.
 */
package com.norvavel.translate;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import com.jywell.phonelogin.PhoneLoginHelper;
import com.mobile.auth.gatewayauth.AuthUIControlClickListener;

import java.util.HashSet;
import java.util.List;

import kotlin.Lazy;

import org.json.JSONException;
import org.json.JSONObject;

public final class LoginEventHandler implements EventStore.Continuation, ResultSelector, AuthUIControlClickListener {
    /**
     * Its type must match the callback used: a String for apply, a List for selectChecked and a
     * PhoneLoginConfigurator for onClick. Any other type fails with ClassCastException.
     */
    public final Object target;

    public LoginEventHandler(Object o) {
        super();
        this.target = o;
    }

    @Override
    public Object apply(Object obj) {
        String sql = (String) target;
        SQLiteDatabase db = (SQLiteDatabase) obj;
        EventFormat format = EventStore.DEFAULT_FORMAT;
        // The purge of events with 16 or more attempts runs after the stored statement, so it sees
        // that statement's changes. The method always returns null.
        db.compileStatement(sql).execute();
        db.compileStatement("DELETE FROM events WHERE num_attempts >= 16").execute();
        return null;
    }

    @Override
    public Object selectChecked(LoadResult result) {
        // The two lists are paired by index, and key i is kept when flag i is true. For keys
        // [a,b,c] and flags [true,false,true] the result is {a,c}. The key list must be at least
        // as long as the flag list. A null flag throws on unboxing, and duplicate keys collapse in
        // the set.
        List<?> list = (List<?>) target;
        List<Boolean> checked = (List<Boolean>) result.getResult();
        HashSet<BaseTranslateKey> hashSet = new HashSet<>();
        for (int i = 0; i < checked.size(); i++) {
            if (((Boolean) checked.get(i)).booleanValue()) {
                hashSet.add((BaseTranslateKey) list.get(i));
            }
        }
        return hashSet;
    }

    @Override
    public void onClick(String code, Context context, String data) {
        JSONObject json;
        // Null or empty data also gives an empty object. Malformed data gives an empty object so later
        // lookups still work.
        try {
            if (!TextUtils.isEmpty(data)) {
                json = new JSONObject(data);
            } else {
                json = new JSONObject();
            }
        } catch (JSONException unused) {
            json = new JSONObject();
        }
        // Unknown codes are only logged, together with the code and the parsed payload.
        switch (code) {
            case "700000":
                // The default back button closes the login page through the configurator's auth
                // helper.
                PhoneLoginLog.log("DialogBottomConfig", "点击了授权页默认返回按钮");
                ((PhoneLoginConfigurator) target).authHelper.quitLoginPage();
                return;
            case "700001":
                PhoneLoginLog.log("DialogBottomConfig", "点击了授权页默认切换其他登录方式");
                return;
            case "700002":
                PhoneLoginHelper phoneLoginHelper = PhoneLoginHelper.INSTANCE;
                // The login callback fires only when the payload reports the privacy box as
                // checked. A missing isChecked key reads as false.
                if (phoneLoginHelper.getPlCallback() != null && json.optBoolean("isChecked")) {
                    phoneLoginHelper.getPlCallback().onLoginClick();
                }
                return;
            case "700003": {
                // json is never null at this point, so checked simply mirrors optBoolean. The new
                // state is stored on the helper before it is logged.
                boolean checked = json != null && json.optBoolean("isChecked");
                PhoneLoginHelper.INSTANCE.setOneKeyPrivacyState(checked);
                Lazy logger = PhoneLoginLog.lazyInstance;
                PhoneLoginLog.log("DialogBottomConfig", "checkbox状态变为" + json.optBoolean("isChecked"));
                return;
            }
            case "700004": {
                // A missing name or url key gives an empty string, which is still passed on to
                // openWebPage.
                String name = json.optString("name");
                String url = json.optString("url");
                Lazy logger = PhoneLoginLog.lazyInstance;
                PhoneLoginLog.log("DialogBottomConfig", "点击协议，name: " + name + ", url: " + url);
                ((PhoneLoginConfigurator) this.target).openWebPage(url, name);
                return;
            }
            case "700009": {
                // Agreement links in the second dialog open the same way as those on the main
                // page.
                String name = json.optString("name");
                String url = json.optString("url");
                Lazy logger = PhoneLoginLog.lazyInstance;
                PhoneLoginLog.log("DialogBottomConfig", "二次弹窗点击协议，name: " + name + ", url: " + url);
                ((PhoneLoginConfigurator) this.target).openWebPage(url, name);
                return;
            }
            case "700010":
                // Both the top-left back code and the hardware back code close the page, just like
                // the default back button.
                PhoneLoginLog.log("DialogBottomConfig", "用户调用userControlAuthPageCancel后使用左上角返回按钮返回交由sdk接入方控制");
                ((PhoneLoginConfigurator) target).authHelper.quitLoginPage();
                return;
            case "700011":
                PhoneLoginLog.log("DialogBottomConfig", "用户调用userControlAuthPageCancel后使用物理返回键返回交由sdk接入方控制");
                ((PhoneLoginConfigurator) target).authHelper.quitLoginPage();
                return;
            default: {
                Lazy logger = PhoneLoginLog.lazyInstance;
                PhoneLoginLog.log("DialogBottomConfig", "code " + code + "jsonObj = " + json.toString());
                return;
            }
        }
    }
}
