/*
 * Preferences store named user_sp, created once through a Kotlin lazy, that reads the saved
 * UserInfo as JSON.
 */
package com.norvavel.translate;

import com.base.subscribe.bean.UserInfo;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

public final class UserSpStorage extends PrefsStore {

    public static final Lazy<UserSpStorage> LAZY_STORE = LazyKt.lazy(new Function0() {
        @Override
        public Object invoke() {
            return new UserSpStorage();
        }
    });

    public UserSpStorage() {
        super(0);
    }

    @Override
    public String prefsName() {
        return "user_sp";
    }

    public UserInfo getUserInfo() {
        String json = prefs.getString("key_user_info", "");
        json = json != null ? json : "";
        // A missing key or empty string both mean no saved user, so null is returned.
        if (json.isEmpty()) {
            return null;
        }
        Gson gson = new Gson();
        // Malformed JSON makes Gson throw JsonSyntaxException here.
        return gson.fromJson(json, TypeToken.get(UserInfo.class).getType());
    }
}
