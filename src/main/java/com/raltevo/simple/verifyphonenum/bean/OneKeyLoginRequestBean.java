/*
 * Holds phone number, access token and verification code for one-key login.
 */
package com.raltevo.simple.verifyphonenum.bean;

public class OneKeyLoginRequestBean {

    public String phoneNumber;
    public String accessToken;
    public String verifyCode;
}
