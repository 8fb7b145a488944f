/*
 * Holds a user's account and VIP fields as public, mutable values with no checks. toString appends
 * them with labels to one StringBuilder, then hands that builder, anid and the closing text to
 * ToStringFormatter.format and returns its result.
 */
package com.raltevo.simple.bean;

import androidx.annotation.NonNull;

import com.raltevo.simple.ToStringFormatter;

/**
 * 用户信息
 */
public class UserInfo {
    public String id;
    public String pkg;
    public String token;
    public String headerImgUrl;
    public String bizId;
    public String name;
    public String nickname;
    public String skuGroupId;
    public String vipFinishAt;
    /**
     * Boxed, so these stay null until set; StringBuilder.append writes a null as "null".
     */
    public Boolean isVip;
    public Boolean isForeverVip;
    public String openId;
    public String anid;

    /**
     * Primitive int, so it reads 0 when never assigned.
     */
    public int isOld;


    @NonNull
    @Override
    public String toString() {
        // anid is not appended here; it goes to the formatter as a separate argument.
        return ToStringFormatter.format(new StringBuilder("UserInfo{id='").append(id)
                .append("', pkg='").append(pkg)
                .append("', token='").append(token)
                .append("', headerImgUrl='").append(headerImgUrl)
                .append("', bizId=").append(bizId)
                .append(", name='").append(name)
                .append("', nickname='").append(nickname)
                .append("', skuGroupId=").append(skuGroupId)
                .append(", vipFinishAt=").append(vipFinishAt)
                .append(", isVip=").append(isVip)
                .append(", isForeverVip=").append(isForeverVip)
                .append(", openId=").append(openId)
                .append(", isOld=").append(isOld)
                .append(", anid='"), anid, "'}");
    }
}
