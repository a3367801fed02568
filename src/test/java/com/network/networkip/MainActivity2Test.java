/*
 * Robolectric tests of MainActivity2, the launcher screen. Each start applies the device file with
 * the test's overrides and builds the activity through setup, so one test can start several
 * activities on different devices. The tests then read TextViews by id or press buttons in the
 * most recent dialog. After a click they idle the main looper, so that posted work has run before
 * they check permission requests or started intents.
 */
package com.network.networkip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.provider.Settings;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MainActivity2Test {
    /**
     * setup() carries the activity through create, start and resume. The device must be applied
     * first, because the screen shows whatever the shadows report at that point.
     */
    private static MainActivity2 start(String... overrides) throws Exception {
        Device.apply(Device.load("stubs/device.properties", overrides));
        return Robolectric.buildActivity(MainActivity2.class).setup().get();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Returns the latest dialog the process has shown, even one that is already dismissed; the
     * cast fails if it is not an appcompat AlertDialog.
     */
    private static AlertDialog dialog() {
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    @Test
    public void launcherStartsAndShowsTheDeviceFilesDetails() throws Exception {
        MainActivity2 activity = start();
        // Matched to ids by index, so both arrays must keep the same order; the SSID is expected
        // with its surrounding quotes.
        String[] expected = {"Wifi Enabled", "\"HomeNet\"", "2437", "127.0.0.1", "127.0.0.1", "255.255.255.0",
                "4G/LTE", "310260", "Example Mobile", "GSM", "us", "310260", "Example SIM", "us", "ROAMING OFF"};
        int[] ids = {R.id.txWifiState, R.id.txWifiInfoSSID, R.id.txWifiInfoFrequency, R.id.txDHCPip, R.id.txDHCPgateway,
                R.id.txDHCPNetmask, R.id.txMobiletype, R.id.txMobileOperator, R.id.txMobileOperatorName,
                R.id.txMobilePhoneType, R.id.txSimCountryIso, R.id.txSimOperator, R.id.txSimOperatorName,
                R.id.txMobileCountry, R.id.txMobileRoaming};
        // The loop runs over ids only, so a shorter expected array would throw, and any extra
        // entries in it would go unchecked.
        for (int i = 0; i < ids.length; i++) {
            assertEquals(expected[i], text(activity, ids[i]));
        }
    }

    @Test
    public void wifiStateNetworkTypeAndPhoneTypeTexts() throws Exception {
        // Wi-Fi state codes 0 to 4 are each checked on a fresh activity; code 4 is expected to
        // read "Wifi Disabled" too.
        String[] states = {"Wifi Disabling", "Wifi Disabled", "Wifi Enabling", "Wifi Enabled", "Wifi Disabled"};
        for (int state = 0; state < states.length; state++) {
            assertEquals(states[state], text(start("wifi.state", "" + state), R.id.txWifiState));
        }
        // The platform's codes: 16 is GSM, 20 is NR. A code the enum has no constant for, and 0, leave "UNKNOWN".
        String[][] types = {{"3", "3G/UMTS"}, {"10", "HSPA"}, {"16", "GSM"}, {"20", "5G(New Radio)"}, {"0", "UNKNOWN"}, {"21", "UNKNOWN"}};
        for (String[] type : types) {
            assertEquals(type[1], text(start("mobile.type", type[0]), R.id.txMobiletype));
        }
        // The CDMA phone reports a CDMA cell location.
        String[] phones = {"NONE", "GSM", "CDMA", "SIP"};
        for (int phone = 0; phone < phones.length; phone++) {
            assertEquals(phones[phone], text(start("phone.type", "" + phone), R.id.txMobilePhoneType));
        }
        // Only "true" gives "ROAMING"; the device file's default shows "ROAMING OFF", as the first
        // test checks.
        assertEquals("ROAMING", text(start("roaming", "true"), R.id.txMobileRoaming));
    }

    @Test
    public void netmaskShowsTheNetmaskNotTheDnsServer() throws Exception {
        // The netmask and the DNS server are given different values, so a screen that showed the
        // DNS value in the netmask field would fail here.
        assertEquals("255.255.240.0", text(start("dhcp.netmask", "255.255.240.0", "dhcp.dns", "127.0.0.53"), R.id.txDHCPNetmask));
    }

    @Test
    public void withoutLocationTheNoticeAsksForItAndMobileFieldsFillOnceGranted() throws Exception {
        // With location denied, the mobile and SIM fields are expected to stay empty while the
        // Wi-Fi fields still fill.
        MainActivity2 activity = start("location", "false");
        for (int id : new int[] {R.id.txMobiletype, R.id.txMobileOperator, R.id.txMobilePhoneType, R.id.txSimOperator, R.id.txMobileRoaming}) {
            assertEquals("", text(activity, id));
        }
        assertEquals("Wifi Enabled", text(activity, R.id.txWifiState));
        assertEquals("Network IP Scanner", ((TextView) dialog().findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());
        // The notice's positive button leads to a request for fine location; idle runs the posted
        // work before the request is checked.
        dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(activity.getMainLooper()).idle();
        assertEquals(Manifest.permission.ACCESS_FINE_LOCATION, shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
        // The grant goes to the application's shadow before the result callback, so any permission
        // check made while the fields fill sees it as granted.
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        activity.onRequestPermissionsResult(MainActivity2.MY_PERMISSIONS_REQUEST_LOCATION,
                new String[] {Manifest.permission.ACCESS_FINE_LOCATION}, new int[] {PackageManager.PERMISSION_GRANTED});
        assertEquals("4G/LTE", text(activity, R.id.txMobiletype));
        assertEquals("Example SIM", text(activity, R.id.txSimOperatorName));

        // A fresh activity on the same denied device; its negative button must close the notice
        // without any permission request.
        activity = start("location", "false");
        dialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(activity.getMainLooper()).idle();
        assertFalse(dialog().isShowing());
        assertEquals(null, shadowOf(activity).getLastRequestedPermission());
    }

    @Test
    public void nextOffersWifiSettingsWithoutWifiAndOpensTheScannerWithIt() throws Exception {
        // With Wi-Fi reported as disconnected, Next is expected to offer the Wi-Fi settings.
        // getNextStartedActivity removes the intent it returns, so the null check further down
        // sees only what was started after that point.
        MainActivity2 activity = start("wifi.connected", "false");
        activity.findViewById(R.id.nextBtn).performClick();
        assertEquals("Enable Wi-Fi", ((TextView) dialog().findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());
        dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(activity.getMainLooper()).idle();
        assertEquals(Settings.ACTION_WIFI_SETTINGS, shadowOf(activity).getNextStartedActivity().getAction());
        activity.findViewById(R.id.nextBtn).performClick();
        dialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(activity.getMainLooper()).idle();
        assertFalse(dialog().isShowing());
        assertEquals(null, shadowOf(activity).getNextStartedActivity());

        // The default device is connected, so Next goes straight to MainActivity.
        activity = start();
        activity.findViewById(R.id.nextBtn).performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
