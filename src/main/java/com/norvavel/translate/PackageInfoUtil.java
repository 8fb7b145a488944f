/*
 * Reads package metadata through fallbacks that swallow errors. getLongField reads a named field
 * of PackageInfo by reflection and, when that yields nothing, uses the last-modified time of the
 * package's public source file; it returns null only when both steps throw. getSignatureHash
 * digests the first signing certificate through HashUtil and returns an empty string when the
 * package or its signatures cannot be read.
 */
package com.norvavel.translate;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

import java.io.File;
import java.lang.reflect.Field;
import java.util.HashMap;

public final class PackageInfoUtil {

    public static Long getLongField(PackageInfo pInfo, String longField) {
        Long longValue = null;
        try {
            // getDeclaredField finds only fields declared on PackageInfo itself. getLong also
            // accepts narrower integral fields through widening and throws for other types, and
            // the catches below absorb those exceptions.
            Field declaredField = PackageInfo.class.getDeclaredField(longField);
            longValue = declaredField.getLong(pInfo);
        } catch (IllegalArgumentException e) {
            HashMap<String, String> tags = LogTags.TAGS;
        } catch (SecurityException e) {
            HashMap<String, String> tags = LogTags.TAGS;
        } catch (IllegalAccessException e) {
            HashMap<String, String> tags = LogTags.TAGS;
        } catch (NoSuchFieldException e) {
            HashMap<String, String> tags = LogTags.TAGS;
        } catch (Exception e) {
            HashMap<String, String> tags = LogTags.TAGS;
        }

        // Fall back to the modification time of the package file.
        if (null == longValue) {
            try {
                String publicSourceDir = pInfo.applicationInfo.publicSourceDir;
                File pFile = new File(publicSourceDir);
                // lastModified returns 0 for a missing file and does not throw, so a missing file
                // gives 0, not null.
                longValue = pFile.lastModified();
            } catch (NullPointerException e) {
                HashMap<String, String> tags = LogTags.TAGS;
            } catch (SecurityException e) {
                HashMap<String, String> tags = LogTags.TAGS;
            } catch (Exception e) {
                HashMap<String, String> tags = LogTags.TAGS;
            }
        }

        return longValue;
    }

    public static String getSignatureHash(Context context, String pkgName) {
        String sigHash = "";

        try {
            // GET_SIGNATURES asks the package manager to fill the signatures array that is read
            // next.
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(pkgName, PackageManager.GET_SIGNATURES);
            Signature sigs[] = packageInfo.signatures;
            // Only the first signature is hashed. An empty array falls through to the empty-string
            // result, and a null array throws NullPointerException, which the generic catch turns
            // into the same result.
            if (sigs.length > 0) {
                byte[] sigBytes = sigs[0].toByteArray();
                return HashUtil.digest(sigBytes);
            }

        } catch (PackageManager.NameNotFoundException e) {
            HashMap<String, String> tags = LogTags.TAGS;
        } catch (Exception e) {
            HashMap<String, String> tags = LogTags.TAGS;
        }

        return sigHash;
    }
}
