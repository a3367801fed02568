/*
 * Robolectric tests of MainActivity on the device file: the first list row that describes this
 * device, the notice shown without a network, a full subnet scan, the back button, the port
 * probes, and the address helpers. Each start applies the device first and then builds the
 * activity through setup. The scan and port tests open real network connections, and the scan test
 * waits up to two minutes.
 */
package com.network.networkip;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.Button;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.net.InetAddress;
import java.net.ServerSocket;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private static MainActivity start(String... overrides) throws Exception {
        Device.apply(Device.load("stubs/device.properties", overrides));
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /**
     * Each list item is a map keyed "image", "text1", "text2" and "text3"; the cast is unchecked.
     */
    private static Map<?, ?> row(MainActivity activity, int position) {
        return (Map<?, ?>) ((ListView) activity.findViewById(R.id.listView1)).getAdapter().getItem(position);
    }

    @Test
    public void ownRowShowsThisDeviceWithItsVendorFromTheDatabase() throws Exception {
        // The vendor name is looked up by the MAC address, so the expected "Apple, Inc." depends
        // on this exact prefix.
        Map<?, ?> row = row(start("wifi.mac", "00:1b:63:aa:bb:cc"), 0);
        assertEquals(R.mipmap.ic_launcher, row.get("image"));
        assertEquals("127.0.0.1", row.get("text1"));
        assertEquals("00:1b:63:aa:bb:cc", row.get("text2"));
        assertEquals("Apple, Inc.", row.get("text3"));
    }

    @Test
    public void withoutWifiOrHotspotAToastAsksAndTheRowIsEmpty() throws Exception {
        // State 1 is the code shown as "Wifi Disabled"; the row then falls back to an all-zero
        // address and MAC.
        Map<?, ?> row = row(start("wifi.state", "1"), 0);
        assertEquals("Please Enable Wifi or Phone Hotspot !!!", ShadowToast.getTextOfLatestToast());
        assertEquals("0.0.0.0", row.get("text1"));
        assertEquals("00:00:00:00:00:00", row.get("text2"));
    }

    @Test
    public void searchScansTheSubnetAndResetsWhenDone() throws Exception {
        MainActivity activity = start();
        Button search = activity.findViewById(R.id.BtnSearchIp);
        search.performClick();
        // The scan runs off the main thread; the loop idles the main looper every 50 ms until
        // Search is enabled again or 120 s pass, and the assertion below catches a timeout.
        for (long end = System.currentTimeMillis() + 120_000; !search.isEnabled() && System.currentTimeMillis() < end; Thread.sleep(50)) {
            shadowOf(activity.getMainLooper()).idle();
        }
        assertTrue(search.isEnabled());
        assertEquals("SEARCH", search.getText().toString());
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.scanprogressBar).getVisibility());
        assertEquals(1, ((ListView) activity.findViewById(R.id.listView1)).getAdapter().getCount());
        assertEquals("127.0.0.1", row(activity, 0).get("text1"));
    }

    @Test
    public void beforeFinishes() throws Exception {
        MainActivity activity = start();
        // The id is used as it stands in the layout.
        activity.findViewById(R.id.brforeBtn).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void portChecksAnswerOnlyWhenAPortListens() throws Exception {
        InetAddress loopback = InetAddress.getByName("127.0.0.1");
        // With nothing listening, both probes answer false, and an address that cannot be parsed
        // also gives false instead of throwing.
        assertFalse(PortScanner.isWindowsPC("127.0.0.1"));
        assertFalse(PortScanner.isAppleDevice("127.0.0.1"));
        assertFalse(PortScanner.isWindowsPC("not an address"));
        // Each ServerSocket binds the probed port on loopback and is closed by try-with-resources,
        // so the next probe starts with nothing listening.
        try (ServerSocket smb = new ServerSocket(445, 1, loopback)) {
            assertTrue(PortScanner.isWindowsPC("127.0.0.1"));
        }
        try (ServerSocket sync = new ServerSocket(62078, 1, loopback)) {
            assertTrue(PortScanner.isAppleDevice("127.0.0.1"));
        }
    }

    @Test
    public void addressConversions() {
        assertEquals(0xC0A80105, MainActivity.InetRange.ipToInt("192.168.1.5"));
        assertEquals("192.168.1.5", MainActivity.InetRange.intToIp(0xC0A80105));
        assertEquals("10.0.0.7", MainActivity.InetRange.intToIp(MainActivity.InetRange.ipToInt("10.0.0.7")));
        assertArrayEquals(new int[] {0xC0A80100, 0xC0A801FF}, MainActivity.rangeFromCidr("192.168.1.255/24"));
        assertEquals(Long.valueOf(20L << 24 | 1 << 16 | 168 << 8 | 192), MainActivity.ipToInt("192.168.1.20"));
    }
}
