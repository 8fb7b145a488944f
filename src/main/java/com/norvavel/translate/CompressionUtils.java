/*
 * Holds gzip helpers and a refresh-interval check. Two methods encode a string as UTF-8 or
 * ISO-8859-1 and gzip it. shouldRefresh compares the current time with a millisecond timestamp
 * stored under "mb" or "wf" in the "rt" preferences: 8 hours on mobile networks, 30 minutes
 * otherwise. This class only reads those timestamps and never writes them.
 */
package com.norvavel.translate;

import android.content.Context;
import android.content.SharedPreferences;

import java.io.BufferedWriter;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.util.TimeZone;
import java.util.zip.GZIPOutputStream;

@SuppressWarnings("unused")
public final class CompressionUtils {

    public static final TimeZone TIMEZONE_GMT8 = TimeZone.getTimeZone("GMT+8");
    public static final Long WF_INTERVAL_MS    = 1000L * 60 * 30; // 30 分钟
    public static final Long MB_INTERVAL_MS    = 1000L * 60 * 60 * 8; // 8 小时

    /**
     * 先转 UTF-8，再 GZIP 压缩
     *
     * @param str 原始字符串
     * @return 压缩后的字节数组
     */
    public static byte[] gzipUtf8(String str) throws IOException {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        GZIPOutputStream gzip = new GZIPOutputStream(bos);

        BufferedWriter bw = new BufferedWriter(new OutputStreamWriter(gzip, "UTF-8"));
        bw.write(str);
        bw.flush();
        // Closing the writer also closes the wrapped gzip stream, which writes the gzip trailer,
        // so bos holds complete output before it is read.
        bw.close();

        gzip.finish();
        byte[] bytes = bos.toByteArray();
        return bytes;
    }

    public static String gzipIso88591String(String str) throws IOException {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        GZIPOutputStream gzip = new GZIPOutputStream(bos);
        // 显式编码转换
        BufferedWriter bw = new BufferedWriter(new OutputStreamWriter(gzip, "ISO-8859-1"));
        bw.write(str);
        bw.flush();
        bw.close();
        gzip.finish();
        // ISO-8859-1 maps each byte to exactly one char (byte 200 becomes char 200), so the
        // compressed bytes survive inside a String.
        return bos.toString("ISO-8859-1");// 等效 new String(bos.toByteArray(), "ISO-8859-1")
    }

    /**
     * 有网络且距上次记录的时间超过间隔（移动网络 8 小时，其他 30 分钟）时返回 true
     */
    public static boolean shouldRefresh(final Context context) {
        // Without a connection the result is false, whatever the stored time.
        if (!NetUtils.isNetworkConnected(context)) return false;
        if (NetUtils.isMobileConnected(context)) {
            SharedPreferences sp = context.getSharedPreferences("rt", Context.MODE_PRIVATE);
            // A missing key reads as 0, so on a first check with no stored time the result is
            // true.
            long lastTime = sp.getLong("mb", 0); // 毫秒
            if ((System.currentTimeMillis() - lastTime) <= MB_INTERVAL_MS) return false;
        } else {
            SharedPreferences sp = context.getSharedPreferences("rt", Context.MODE_PRIVATE);
            long lastTime = sp.getLong("wf", 0); // 毫秒
            // The comparison is inclusive: a difference of exactly 1,800,000 ms still returns
            // false, while 1,800,001 ms returns true.
            if ((System.currentTimeMillis() - lastTime) <= WF_INTERVAL_MS) return false;
        }
        return true;
    }
}
