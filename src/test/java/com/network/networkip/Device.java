/*
 * Loads a properties file of device values, lets a test replace some of them, and writes the
 * result into Robolectric's shadows of the Wi-Fi, connectivity and telephony services and the
 * location permission. A test calls load and then apply, and does both before it builds an
 * activity, so the app reads these values as soon as it starts. Each call to apply replaces what
 * an earlier call set, so every start in a test sees only its own file and overrides.
 */
package com.network.networkip;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.DhcpInfo;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.telephony.TelephonyManager;
import android.telephony.cdma.CdmaCellLocation;
import android.telephony.gsm.GsmCellLocation;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowTelephonyManager;
import org.robolectric.shadows.ShadowWifiInfo;
import org.robolectric.shadows.ShadowWifiManager;

import java.io.FileReader;
import java.io.IOException;
import java.io.Reader;
import java.net.InetAddress;
import java.util.Properties;

/** The stand-in device: hands a device file's values to Robolectric's shadows, which report them to the app. */
final class Device {
    /** Reads a device file; overrides are key, value pairs that take the place of its lines. */
    static Properties load(String path, String... overrides) throws IOException {
        // The file's lines are read first, so any override below wins over the same key in the
        // file.
        Properties properties = new Properties();
        try (Reader reader = new FileReader(path)) {
            properties.load(reader);
        }
        // Overrides are taken two at a time as key then value; for example load(path,
        // "wifi.state", "1") reports state 1 whatever the file says. An odd count throws
        // ArrayIndexOutOfBoundsException when it reads the missing last value, and a later pair
        // with the same key beats an earlier one.
        for (int i = 0; i < overrides.length; i += 2) {
            properties.setProperty(overrides[i], overrides[i + 1]);
        }
        return properties;
    }

    /**
     * Must run inside a Robolectric test, since it takes the application from RuntimeEnvironment.
     * A missing numeric key makes Integer.parseInt(null) throw NumberFormatException, while a
     * missing boolean key reads as false.
     */
    static void apply(Properties p) throws IOException {
        Application app = RuntimeEnvironment.getApplication();
        ShadowWifiManager wifi = shadowOf((WifiManager) app.getSystemService(Context.WIFI_SERVICE));
        wifi.setWifiState(Integer.parseInt(p.getProperty("wifi.state")));
        // A new WifiInfo is filled through its shadow and only then handed to the Wi-Fi manager as
        // the connection info.
        WifiInfo info = ShadowWifiInfo.newInstance();
        ShadowWifiInfo shadowInfo = shadowOf(info);
        shadowInfo.setSSID(p.getProperty("wifi.ssid"));
        shadowInfo.setInetAddress(InetAddress.getByName(p.getProperty("wifi.ip")));
        shadowInfo.setMacAddress(p.getProperty("wifi.mac"));
        shadowInfo.setFrequency(Integer.parseInt(p.getProperty("wifi.frequency")));
        wifi.setConnectionInfo(info);
        DhcpInfo dhcp = new DhcpInfo();
        dhcp.ipAddress = address(p.getProperty("dhcp.ip"));
        dhcp.gateway = address(p.getProperty("dhcp.gateway"));
        dhcp.netmask = address(p.getProperty("dhcp.netmask"));
        dhcp.dns1 = address(p.getProperty("dhcp.dns"));
        wifi.setDhcpInfo(dhcp);

        // The connected flag sets only the Wi-Fi NetworkInfo state (CONNECTED or DISCONNECTED);
        // the info is created with no detailed state, subtype 0, and is always marked available.
        boolean connected = Boolean.parseBoolean(p.getProperty("wifi.connected"));
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setNetworkInfo(
                ConnectivityManager.TYPE_WIFI, ShadowNetworkInfo.newInstance(null, ConnectivityManager.TYPE_WIFI, 0, true,
                        connected ? NetworkInfo.State.CONNECTED : NetworkInfo.State.DISCONNECTED));

        ShadowTelephonyManager phone = shadowOf((TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE));
        phone.setDataNetworkType(Integer.parseInt(p.getProperty("mobile.type")));
        phone.setNetworkOperator(p.getProperty("network.operator"));
        phone.setNetworkOperatorName(p.getProperty("network.operator.name"));
        int phoneType = Integer.parseInt(p.getProperty("phone.type"));
        phone.setPhoneType(phoneType);
        // The cell location follows the phone type: only the platform's CDMA constant gives a
        // CdmaCellLocation, and every other code gives a GsmCellLocation.
        phone.setCellLocation(phoneType == TelephonyManager.PHONE_TYPE_CDMA ? new CdmaCellLocation() : new GsmCellLocation());
        phone.setSimCountryIso(p.getProperty("sim.country"));
        phone.setSimOperator(p.getProperty("sim.operator"));
        phone.setSimOperatorName(p.getProperty("sim.operator.name"));
        phone.setNetworkCountryIso(p.getProperty("network.country"));
        phone.setIsNetworkRoaming(Boolean.parseBoolean(p.getProperty("roaming")));

        // Only the exact text "true" (any case) grants fine location; a missing key or any other
        // value denies it.
        if (Boolean.parseBoolean(p.getProperty("location"))) {
            shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        } else {
            shadowOf(app).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        }
    }

    /** Packs a dotted address with its first octet in the lowest byte, as DhcpInfo holds it. */
    private static int address(String dotted) throws IOException {
        byte[] b = InetAddress.getByName(dotted).getAddress();
        return (b[0] & 0xff) | (b[1] & 0xff) << 8 | (b[2] & 0xff) << 16 | (b[3] & 0xff) << 24;
    }
}
