/*
 * Finds a string resource by a name derived from hashing a default text, and answers null whenever
 * the hash or the lookup fails.
 */
package com.norvavel.translate;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class StringResources {

  /**
   * Looks up the string resource named prefix + hex SHA-256 of defaultString; returns null if there is none.
   */
  public static String getLocalizedString(Context context, String packageName, String prefix, String defaultString) {
    try {
      // A null defaultString throws out of the method here, because that exception is not among
      // those caught below.
      byte[] bytes = defaultString.getBytes("utf-8");
      MessageDigest digest = MessageDigest.getInstance("SHA-256");
      byte[] hash = digest.digest(bytes);
      String code = HexUtil.bytesToHex(hash);
      String name = prefix + code;
      if (!TextUtils.isEmpty(name)) {
        @SuppressLint("DiscouragedApi")
        int id = context.getResources().getIdentifier(name, "string", packageName);
        // getIdentifier returns 0 when no such resource exists, which leads to the null at the
        // end.
        if (id != 0) {
          try {
            return context.getResources().getString(id);
          } catch (Resources.NotFoundException unused) {
          }
        }
      }
    } catch (NoSuchAlgorithmException | UnsupportedEncodingException e) {
      // Digest and charset errors are swallowed and also end in null.
      e.getMessage();
    }
    return null;
  }
}
