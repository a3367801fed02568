package com.network.networkip;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivity2Test {
    @Test
    public void startShowsWifiState() throws Exception {
        Device.apply(Device.load("stubs/device.properties"));
        MainActivity2 activity = Robolectric.buildActivity(MainActivity2.class).setup().get();
        assertEquals("Wifi Enabled", ((TextView) activity.findViewById(R.id.txWifiState)).getText().toString());
        assertEquals("4G/LTE", ((TextView) activity.findViewById(R.id.txMobiletype)).getText().toString());
        assertEquals("GSM", ((TextView) activity.findViewById(R.id.txMobilePhoneType)).getText().toString());
        assertEquals("255.255.255.0", ((TextView) activity.findViewById(R.id.txDHCPNetmask)).getText().toString());
    }
}
