/*
 * Produces a device MAC address string by trying several sources in turn: the wlan0 and eth0 sysfs
 * files, the hardware address of the interface that owns the first non-loopback IPv4 address, the
 * first interface with any hardware address, and busybox ifconfig output. getMac chooses among
 * these by SDK level and caches its result in a static field shared by all callers until
 * setMacNull clears it. Each source catches its own exceptions and prints the stack trace, then
 * yields null, "" or partial text instead of throwing.
 */
package com.milavia.openid.sdk;

import android.content.Context;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.text.TextUtils;

import com.raltevo.simple.StringUtils;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.LineNumberReader;
import java.io.Reader;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Enumeration;

public class MacUtils {
    /**
     * Cache for getMac, where null means not yet computed. A null result is recomputed on the next
     * call, while an empty string stays cached.
     */
    private static String strMac = null;

    /**
     * Formats each byte as two uppercase hex digits plus a colon, then drops the trailing colon.
     * For {0x0A, 0xFF} the builder holds "0A:FF:" and the result is "0A:FF". Null or empty input
     * gives null, which callers treat as no address.
     */
    private static String bytesToString(byte[] bytes) {
        String result;
        if(bytes == null || bytes.length == 0) {
            result = null;
        }
        else {
            StringBuilder builder = new StringBuilder();
            int length = bytes.length;
            int i = 0;
            while (i < length) {
                builder.append(String.format("%02X:", Byte.valueOf(bytes[i])));
                ++i;
            }

            if(builder.length() > 0) {
                builder.deleteCharAt(builder.length() - 1);
            }

            result = builder.toString();
        }

        return result;
    }

    /**
     * Concatenates the lines of busybox ifconfig output with no separators, up to and including the
     * first line containing HWaddr. On failure it returns whatever was read, possibly "".
     */
    private static String callCmd() {
        String line;
        StringBuilder builder = new StringBuilder();
        Process process = null;
        try {
            // Needs a busybox binary on the PATH. If exec fails, the exception is caught and an
            // empty string is returned.
            process = Runtime.getRuntime().exec("busybox ifconfig");
            InputStreamReader tmpReader = new InputStreamReader(process.getInputStream());
            BufferedReader bufferedReader = new BufferedReader(tmpReader);
            while ((line = bufferedReader.readLine()) != null) {
                if (line.contains("HWaddr")) {
                    builder.append(line);
                    break;
                }
                builder.append(line);
            }
            bufferedReader.close();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (process != null) {
                // Destroying the process in finally ends it even when reading stopped early at the
                // HWaddr line or failed.
                process.destroy();
            }
        }
        return builder.toString();
    }

    // First non-loopback IPv4 address of any interface, or null.
    private static InetAddress getLocalInetAddress() {
        InetAddress address = null;
        try {
            Enumeration<NetworkInterface> interfaces = NetworkInterface.getNetworkInterfaces();
            while (interfaces.hasMoreElements()) {
                Enumeration<InetAddress> addresses = interfaces.nextElement().getInetAddresses();
                while (addresses.hasMoreElements()) {
                    address = addresses.nextElement();
                    // A colon in the host text marks an IPv6 address, so only a non-loopback IPv4
                    // address stops the inner loop.
                    if (!address.isLoopbackAddress() && !address.getHostAddress().contains(":")) {
                        break;
                    }
                    // Clearing the variable here keeps a rejected loopback or IPv6 address from
                    // being returned when it is the interface's last address.
                    address = null;
                }

                if (address != null) {
                    return address;
                }
            }
        } catch (SocketException e1) {
            e1.printStackTrace();
        }
        return address;
    }

    public static String getLocalMacAddressFromBusybox() {
        String ret = callCmd();
        if(ret != null && ret.length() > 0) {
            if(ret.contains("HWaddr")) {
                // indexOf plus 6 is the offset just after the six-character HWaddr marker, so the
                // cut is placed relative to the end of that marker.
                return StringUtils.substring(ret, -1, ret.indexOf("HWaddr") + 6);
            }
            // Non-empty output that lacks HWaddr is returned unchanged.
            return ret;
        }
        return ret;
    }

    /**
     * Goes through the application context's WifiManager and returns the connection's reported
     * address directly, with no permission check or exception handling.
     */
    public static String getLocalMacAddressFromWifiInfo(Context context) {
        return ((WifiManager)context.getApplicationContext().getSystemService(Context.WIFI_SERVICE)).getConnectionInfo().getMacAddress();
    }

    /**
     * Below API 24 this reads the sysfs files. Newer versions try the IPv4 interface lookup, then
     * the first interface with a hardware address, then busybox, and keep the first non-empty
     * result. Each accepted source is called a second time to store its value.
     */
    public static String getMac(Context mContext) {
        if(strMac != null) {
            return strMac;
        }

        if(Build.VERSION.SDK_INT < 24) {
            strMac = MacUtils.getMacAddress(mContext);
        }
        else if(!TextUtils.isEmpty(MacUtils.getMacAddress())) {
            strMac = MacUtils.getMacAddress();
        }
        else if(!TextUtils.isEmpty(MacUtils.getMachineHardwareAddress())) {
            strMac = MacUtils.getMachineHardwareAddress();
        }
        else {
            strMac = MacUtils.getLocalMacAddressFromBusybox();
        }

        return strMac;
    }

    /**
     * Finds the interface that owns the first non-loopback IPv4 address and formats its hardware
     * address. If no such address exists, or the interface reports no hardware address, the
     * resulting exception is caught and null is returned.
     */
    public static String getMacAddress() {
        String result;
        try {
            byte[] hardwareAddress = NetworkInterface.getByInetAddress(MacUtils.getLocalInetAddress()).getHardwareAddress();
            StringBuilder builder = new StringBuilder();
            int i = 0;
            while (i < hardwareAddress.length) {
                // Masking with 255 turns a signed byte into 0 to 255. Byte -1 yields "ff" and byte
                // 5 yields "5", which is then padded to "05" and uppercased at the end.
                String hex = Integer.toHexString(hardwareAddress[i] & 255);
                if (i != 0) {
                    builder.append(':');
                }

                if (hex.length() == 1) {
                    hex = "0" + hex;
                }

                builder.append(hex);
                ++i;
            }

            result = builder.toString().toUpperCase();
        } catch (Exception e) {
            e.printStackTrace();
            result = null;
        }

        return result;
    }

    // Reads the wlan0 address, falling back to eth0 when it is empty.
    public static String getMacAddress(Context mContext) {
        String macAddress = "";
        Process process = null;
        try {
            // Takes the first line of the sysfs file, trimmed. If the file is missing or empty,
            // macAddress stays "".
            process = Runtime.getRuntime().exec("cat /sys/class/net/wlan0/address");
            InputStreamReader inputReader = new InputStreamReader(process.getInputStream());
            LineNumberReader lineReader = new LineNumberReader(inputReader);
            String line = "";
            while (line != null) {
                line = lineReader.readLine();
                if (line == null) {
                    // Continuing on a null line returns to the loop test, which then ends the
                    // loop, so no output leaves the result empty.
                    continue;
                }

                macAddress = line.trim();
                break;
            }
            lineReader.close();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (process != null) {
                process.destroy();
            }
        }

        if("".equals(macAddress)) {
            try {
                // The first 17 characters cover six two-digit hex pairs joined by five colons. A
                // shorter file makes substring throw, and the caught exception leaves the empty
                // string.
                macAddress = MacUtils.loadFileAsString().toUpperCase().substring(0, 17);
            } catch (Exception e1) {
                e1.printStackTrace();
            }
        }

        return macAddress;
    }

    /**
     * Returns "" without ACCESS_WIFI_STATE permission or when reading the connection info throws.
     * Otherwise it returns whatever WifiManager reports, possibly null.
     */
    private static String getMacAddress0(Context context) {
        String macAddress = "";
        if(MacUtils.isAccessWifiStateAuthorized(context)) {
            WifiManager wifiManager = (WifiManager)context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
            try {
                macAddress = wifiManager.getConnectionInfo().getMacAddress();
                return macAddress;
            }
            catch(Exception e) {
                e.printStackTrace();
            }
        }

        return macAddress;
    }

    /**
     * Walks interfaces in enumeration order and returns the first non-empty hardware address,
     * formatted by bytesToString. Returns null when listing interfaces fails or no interface has
     * an address.
     */
    public static String getMachineHardwareAddress() {
        Enumeration<NetworkInterface> interfaces;
        String hardWareAddress = null;
        try {
            interfaces = NetworkInterface.getNetworkInterfaces();
        } catch (SocketException e) {
            e.printStackTrace();
            interfaces = null;
        }

        if (interfaces == null) {
            return null;
        }
        while (interfaces.hasMoreElements()) {
            NetworkInterface item = interfaces.nextElement();
            try {
                hardWareAddress = MacUtils.bytesToString(item.getHardwareAddress());
                if (hardWareAddress == null) {
                    continue;
                }
                return hardWareAddress;
            } catch (SocketException e1) {
                // An interface that throws is skipped rather than ending the search.
                e1.printStackTrace();
            }
        }
        return hardWareAddress;
    }

    private static boolean isAccessWifiStateAuthorized(Context context) {
        boolean authorized = false;
        // 0 is the value of PackageManager.PERMISSION_GRANTED.
        if(context.checkCallingOrSelfPermission("android.permission.ACCESS_WIFI_STATE") == 0)  {
            authorized = true;
        }

        return authorized;
    }

    private static String loadFileAsString() throws IOException {
        FileReader reader = new FileReader("/sys/class/net/eth0/address");
        String text = MacUtils.loadReaderAsString(reader);
        reader.close();
        return text;
    }

    /**
     * Reads in 4096-character chunks until read returns -1. Only the count actually read is
     * appended, so a short final chunk adds no stale characters.
     */
    private static String loadReaderAsString(Reader reader) throws IOException {
        StringBuilder builder = new StringBuilder();
        char[] buffer = new char[4096];
        while(true) {
            int read = reader.read(buffer);
            if(read < 0) {
                break;
            }

            builder.append(buffer, 0, read);
        }

        return builder.toString();
    }

    /**
     * Clears the cache so the next getMac call repeats the source lookup.
     */
    public static void setMacNull() {
        MacUtils.strMac = null;
    }
}
