/*
 * Asks the HeyTap open-id service for this app's OUID and hands VendorIdService.read's result to
 * the listener. The lambda gets the service's binder and sends one transaction holding the
 * interface token, the package name, the certificate hash and "OUID", in that order. It then reads
 * the id string from the reply.
 */
package com.norvavel.translate;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Parcel;

import java.security.MessageDigest;

/**
 * OAID of OPPO, OnePlus and realme phones: the HeyTap open-id service, asked for the "OUID" of
 * this app (its package and the SHA-1 of its signing certificate).
 */
public final class OppoOaidFetcher implements DeviceIdSupplier {
    @Override
    public final void getOaid(Context context, MultiPurposeListener listener) {
        Intent intent = new Intent("action.com.heytap.openid.OPEN_ID_SERVICE");
        intent.setClassName("com.heytap.openid", "com.heytap.openid.IdentifyService");
        listener.handleOaid(VendorIdService.read(context, intent, binder -> {
            String sign = signatureSha1(context);
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();
            try {
                data.writeInterfaceToken("com.heytap.openid.IOpenID");
                data.writeString(context.getPackageName());
                data.writeString(sign);
                data.writeString("OUID");
                // Flags 0 make this a blocking call that waits for the reply.
                binder.transact(1, data, reply, 0);
                reply.readException();
                return reply.readString();
            } finally {
                // Both parcels are recycled even when transact or readException throws.
                reply.recycle();
                data.recycle();
            }
        }));
    }

    static String signatureSha1(Context context) throws Exception {
        PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
        byte[] digest = MessageDigest.getInstance("SHA1").digest(info.signatures[0].toByteArray());
        StringBuilder sb = new StringBuilder();
        for (byte b : digest) {
            // (b & 0xFF) | 0x100 always gives three hex digits, and dropping the first leaves two
            // digits with any leading zero kept: 0x0A gives "10a", then "0a".
            sb.append(Integer.toHexString((b & 0xFF) | 0x100).substring(1, 3));
        }
        return sb.toString();
    }
}
