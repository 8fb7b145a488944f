/*
 * Builds a device report as JSON: fillReport puts the given string, a signature of it and an
 * encrypted block of time and network details into the caller's object. The outer object gets keys
 * a, b and c. The inner block, encrypted with CipherUtils.encrypt, holds the time zone, the time
 * in seconds, an empty field, the network type and a metadata value.
 */
package com.norvavel.translate;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

public final class NetworkInfoReporter {
    public final Context context;
    public final LocalStore store;
    public final ReportBuilder reportBuilder;

    public NetworkInfoReporter(Context context) {
        this.context = context;
        store = new LocalStore(context);
        reportBuilder = new ReportBuilder(context);
    }

    public final class ReportBuilder {
        public final Context appContext;
        public final TokenManager prefs;

        public ReportBuilder(Context context) {
            prefs = TokenManager.getInstance(context);
            appContext = context;
        }

        public final void fillReport(JSONObject obj, String str) throws JSONException {
            Context ctx = appContext;
            String dp = CipherUtils.sign(CryptoStorage.KEY_STRING, str);
            HashMap<String, String> urlMap = NetUtils.urlMap;
            obj.put("a", str);
            obj.put("b", dp);
            JSONObject jSONObject = new JSONObject();

            Calendar cal = Calendar.getInstance();
            // The zone id is added only when the device's raw UTC offset differs from
            // utcTimeZone's, so daylight saving is not considered.
            if (cal.getTimeZone().getRawOffset() != CompressionUtils.utcTimeZone.getRawOffset()) {
                jSONObject.put("c", cal.getTimeZone().getID());
            }
            // Despite its name, this holds whole seconds; for example, 5,250 ms becomes 5.
            long millis = cal.getTimeInMillis() / 1000;
            jSONObject.put("d", millis);
            jSONObject.put("e", "");
            String accessNetwork = "none";
            try {
                NetworkInfo activeNet = ((ConnectivityManager) ctx.getApplicationContext().getSystemService("connectivity")).getActiveNetworkInfo();
                if (activeNet != null) {
                    String strProto = activeNet.getTypeName();
                    // For mobile links the subtype name is reported instead; with no active
                    // network, or on any exception, the value stays none.
                    boolean isMobile = "mobile".equals(strProto.toLowerCase(Locale.ROOT));
                    if (isMobile) {
                        strProto = activeNet.getSubtypeName();
                    }
                    accessNetwork = strProto;
                }
            } catch (Exception ignored) {
            }
            jSONObject.put("f", accessNetwork);
            jSONObject.put("g", SdkLogger.getMetaDataValue(ctx));
            obj.put("c", CipherUtils.encrypt(jSONObject.toString(), CryptoStorage.KEY));
        }
    }
}
