/*
 * Shows a device-information screen with a banner ad. The top part lists mobile network and SIM
 * details from the telephony service. The lower part shows Wi-Fi state, SSID, frequency and DHCP
 * addresses from the Wi-Fi service. onCreate builds the ad, binds the TextView fields, raises a
 * location-permission dialog, then fills the telephony and Wi-Fi fields; onResume refills the
 * Wi-Fi fields and onRequestPermissionsResult refills the telephony ones. Every filling method
 * writes into fields that MyFindViewById sets, so binding must come first. The next button opens
 * MainActivity only while Wi-Fi is connected, and its listener is attached during the Wi-Fi
 * refresh.
 */
package com.network.networkip;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.DhcpInfo;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class MainActivity2 extends AppCompatActivity {
    /**
     * These view fields are bound once in MyFindViewById, and every method that writes text below
     * assumes that has already run.
     */
    Button nextButton;
    TextView txMobileType;
    TextView txMobileCountry;
    TextView txMobileRoaming;
    TextView txMobileOperator;
    TextView txMobileOperatorName;
    TextView txMobilePhoneType;

    TextView txSimCountryIso;
    TextView txSimOperator;
    TextView txSimOperatorName;

    TextView txWifiState;
    TextView txWifiInfoSSID;
    TextView txWifiInfoFrequency;

    TextView txDHCPip;
    TextView txDHCPgateway;
    TextView txDHCPNetmask;

    /**
     * Fetched afresh on each getMobileDataEnabled call, before the permission check.
     */
    TelephonyManager telephonyManager;

    /**
     * Assigned by getWifiManager; checkWifiState and getWifiDhcpInfo read it, so they must only
     * run after it is set and non-null.
     */
    WifiManager wifiManager;

    /**
     * Written by checkPermission and by its dialog buttons. Because the dialog is answered later,
     * checkPermission returns the value held before the user answers.
     */
    Boolean result = false;

    private static final String TAG = "MainActivity2 Alex Start";

    public enum NetworkType {
        NETWORK_WIFI,
        NETWORK_5G,
        NETWORK_4G,
        NETWORK_3G,
        NETWORK_2G,
        NETWORK_UNKNOWN,
        NETWORK_NO
    }

    /**
     * Ordinals follow the platform's numeric network-type codes, so values()[code] maps a code
     * straight to its constant. Codes above 20 have no constant here and throw on lookup.
     */
    public enum MOBILE_NETWORK_TYPE {
        NETWORK_TYPE_UNKNOWN,
        NETWORK_TYPE_GPRS, //1
        NETWORK_TYPE_EDGE, //2
        NETWORK_TYPE_UMTS, //3
        NETWORK_TYPE_CDMA, //4
        NETWORK_TYPE_EVDO_0, //5
        NETWORK_TYPE_EVDO_A, //6
        NETWORK_TYPE_1xRTT, //7
        NETWORK_TYPE_HSDPA, //8
        NETWORK_TYPE_HSUPA, //9
        NETWORK_TYPE_HSPA, //10
        NETWORK_TYPE_IDEN, //11
        NETWORK_TYPE_EVDO_B, //12
        NETWORK_TYPE_LTE, //13
        NETWORK_TYPE_EHRPD, //14
        NETWORK_TYPE_HSPAP, //15
        NETWORK_TYPE_GSM, //16
        NETWORK_TYPE_TD_SCDMA, //17
        NETWORK_TYPE_IWLAN, //18
        NETWORK_TYPE_LTE_CA, //19
        NETWORK_TYPE_NR //20
    }

    /**
     * Passed to requestPermissions and matched in onRequestPermissionsResult to decide whether the
     * telephony fields are read again.
     */
    public static final int MY_PERMISSIONS_REQUEST_LOCATION = 101;

    /**
     * Created and attached to the container in EnableAdmob.
     */
    private AdView adView;
    private FrameLayout adContainerView;

    @RequiresApi(api = Build.VERSION_CODES.P)
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before EnableAdmob and MyFindViewById, which both look up views in this
        // layout.
        setContentView(R.layout.activity_main2);

        //Admob
        EnableAdmob();

        //Find View //////////////////////////////////////////////////////////////////
        MyFindViewById();

        // The dialog is only shown here and does not block. The telephony read below runs at once
        // and returns early until the permission has been granted; onRequestPermissionsResult
        // reads again once the user has answered.
        checkPermission();

        // Fills the mobile and SIM fields only if location permission is already held; otherwise
        // it returns false and leaves them untouched.
        getMobileDataEnabled();

        // onResume also calls this and runs after onCreate, so the Wi-Fi fields are read twice on
        // first start.
        getWifiManager();
    }
    @RequiresApi(api = Build.VERSION_CODES.P)
    void MyFindViewById() {
        // An id missing from activity_main2 gives null here and a NullPointerException at the
        // first setText on that field.
        nextButton = findViewById(R.id.nextBtn);
        txMobileType = findViewById(R.id.txMobiletype);
        txMobileCountry = findViewById(R.id.txMobileCountry);
        txMobileRoaming = findViewById(R.id.txMobileRoaming);
        txMobileOperator = findViewById(R.id.txMobileOperator);
        txMobileOperatorName = findViewById(R.id.txMobileOperatorName);
        txMobilePhoneType = findViewById(R.id.txMobilePhoneType);

        txSimCountryIso = findViewById(R.id.txSimCountryIso);
        txSimOperator = findViewById(R.id.txSimOperator);
        txSimOperatorName = findViewById(R.id.txSimOperatorName);

        txWifiState = findViewById(R.id.txWifiState);
        txWifiInfoSSID = findViewById(R.id.txWifiInfoSSID);
        txWifiInfoFrequency = findViewById(R.id.txWifiInfoFrequency);

        txDHCPip = findViewById(R.id.txDHCPip);
        txDHCPgateway = findViewById(R.id.txDHCPgateway);
        txDHCPNetmask = findViewById(R.id.txDHCPNetmask);
    }

    @RequiresApi(api = Build.VERSION_CODES.P)
    void getWifiManager() {

        // The cast result is checked for null below before any Wi-Fi read.
        wifiManager = (WifiManager) getApplicationContext().getSystemService(Context.WIFI_SERVICE);

        if (wifiManager!=null) {
            // Besides showing the state, this attaches the next button's listener, so the button
            // does nothing until this branch has run.
            checkWifiState();

            WifiInfo wifiInfo = wifiManager.getConnectionInfo();
            txWifiInfoSSID.setText(wifiInfo.getSSID());

            // Concatenating with an empty string passes text rather than an int, which setText
            // would treat as a resource id; the value is the frequency in MHz.
            txWifiInfoFrequency.setText(""+wifiInfo.getFrequency());

            // The DHCP fields are refreshed together with the SSID on each call, so they stay in
            // step.
            getWifiDhcpInfo();
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.P)
    void checkWifiState() {
        int wifistate = wifiManager.getWifiState();

        switch (wifistate) {
            case WifiManager.WIFI_STATE_ENABLED:
                txWifiState.setText("Wifi Enabled");
                break;
            case WifiManager.WIFI_STATE_ENABLING:
                txWifiState.setText("Wifi Enabling");
                break;
            case WifiManager.WIFI_STATE_DISABLED:
                txWifiState.setText("Wifi Disabled");
                break;
            case WifiManager.WIFI_STATE_DISABLING:
                txWifiState.setText("Wifi Disabling");
                break;
            // Any state not listed above, such as WIFI_STATE_UNKNOWN, is shown as disabled.
            default:
                txWifiState.setText("Wifi Disabled");
                break;
        }

        // Reassigned on every refresh; setting the same listener again has no further effect.
        nextButton.setOnClickListener(nextBtnClick);
    }

    private View.OnClickListener nextBtnClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {

            // Navigation is refused without a Wi-Fi connection; the dialog offers the system Wi-Fi
            // settings and the method returns without starting MainActivity.
            if (!isWifiConnected(MainActivity2.this)) {
                new AlertDialog.Builder(MainActivity2.this)
                        .setTitle("Enable Wi-Fi")
                        .setMessage("To scan devices on the local network, please connect to a Wi-Fi network first.")
                        .setPositiveButton("Go to Settings", (dialog, which) -> {
                            // Returning from settings resumes this activity, and onResume rereads
                            // the Wi-Fi fields.
                            startActivity(new Intent(Settings.ACTION_WIFI_SETTINGS));
                        })
                        .setNegativeButton("Cancel", null)
                        .show();
                return;
            }

            Intent in = new Intent();
            in.setClass(MainActivity2.this, MainActivity.class);
            startActivity(in);
        }
    };

    /**
     * Looks only at the Wi-Fi network; it returns false when no Wi-Fi info exists or it is not
     * connected, even if mobile data is up.
     */
    public boolean isWifiConnected(Context context) {
        ConnectivityManager cm = (ConnectivityManager)
                context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo wifiInfo = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        return wifiInfo != null && wifiInfo.isConnected();
    }

    @RequiresApi(api = Build.VERSION_CODES.P)
    void getWifiDhcpInfo() {
        // Any exception leaves the three DHCP fields with their previous text.
        try {
            DhcpInfo dhcpInfo = wifiManager.getDhcpInfo();
            if (dhcpInfo != null) {
                // DhcpInfo keeps the first octet in the lowest byte, so bytes are printed low to
                // high. For example, ipAddress 0x0101A8C0 gives 192.168.1.1. The & 0xFF drops sign
                // bits from >>, so a high byte of 0xFF still prints 255.
                txDHCPip.setText(String.format("%d.%d.%d.%d",
                        (dhcpInfo.ipAddress & 0xFF),
                        (dhcpInfo.ipAddress >> 8 & 0xFF),
                        (dhcpInfo.ipAddress >> 16 & 0xFF),
                        (dhcpInfo.ipAddress >> 24 & 0xFF)));

                txDHCPgateway.setText(String.format("%d.%d.%d.%d",
                        (dhcpInfo.gateway & 0xFF),
                        (dhcpInfo.gateway >> 8 & 0xFF),
                        (dhcpInfo.gateway >> 16 & 0xFF),
                        (dhcpInfo.gateway >> 24 & 0xFF)));

                txDHCPNetmask.setText(String.format("%d.%d.%d.%d",
                        (dhcpInfo.netmask & 0xFF),
                        (dhcpInfo.netmask >> 8 & 0xFF),
                        (dhcpInfo.netmask >> 16 & 0xFF),
                        (dhcpInfo.netmask >> 24 & 0xFF)));
            }
         } catch (Exception e) {

        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Runs after any answer to the request. getMobileDataEnabled checks the grant itself, so
        // on a denial it just returns false.
        if (requestCode == MY_PERMISSIONS_REQUEST_LOCATION)
            getMobileDataEnabled();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshes the Wi-Fi fields whenever the activity returns to the front, for example back
        // from the Wi-Fi settings screen.
        getWifiManager();
    }

    void EnableAdmob() {
        // Initialize the Mobile Ads SDK.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            // Nothing waits for this callback; the ad request below is sent without waiting for
            // initialization to finish.
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        // Gets a reference to the ad container.
        adContainerView = findViewById(R.id.ad_view_container);

        adView = new AdView(this);
        adView.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        // Clearing first keeps exactly one AdView in the container if this runs again on the same
        // layout.
        adContainerView.removeAllViews();
        adContainerView.addView(adView);

        // Anchored adaptive banner with a fixed width of 360dp.
        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, 360);
        adView.setAdSize(adSize);
        // Start loading the ad in the background.
        AdRequest adRequest = new AdRequest.Builder().build();

        adView.loadAd(adRequest);
    }

    public boolean getMobileDataEnabled() {
        telephonyManager = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);

        // Returns before writing any field when fine location is not granted, the same permission
        // that checkPermission requests.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return false;
        }

        Toast.makeText(getApplicationContext(), "DATA_CONNECTED", Toast.LENGTH_LONG);

        telephonyManager.getDataState();
        telephonyManager.getCellLocation();

        String strMobileType = "UNKNOWN";

        //Get Mobile type
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            try {
                int dataNetworkType = telephonyManager.getDataNetworkType();

                // An out-of-range code throws ArrayIndexOutOfBoundsException, which is caught and
                // logged, so the field stays "UNKNOWN". Codes 0 and 17 to 19 match no case and also
                // keep "UNKNOWN".
                int nDataType =  MOBILE_NETWORK_TYPE.values()[dataNetworkType].ordinal();
                // Ordinals equal the platform codes, so each case compares against the same
                // number. For example, code 13 gives NETWORK_TYPE_LTE with ordinal 13, which
                // matches the LTE case and shows "4G/LTE"; code 20 shows "5G(New Radio)".
                switch (nDataType) {
                    case TelephonyManager.NETWORK_TYPE_GPRS: strMobileType = "GPRS"; break;
                    case TelephonyManager.NETWORK_TYPE_EDGE: strMobileType = "EDGE"; break;
                    case TelephonyManager.NETWORK_TYPE_UMTS: strMobileType = "3G/UMTS"; break;
                    case TelephonyManager.NETWORK_TYPE_CDMA: strMobileType = "CDMA"; break;
                    case TelephonyManager.NETWORK_TYPE_EVDO_0: strMobileType = "EVDO_0"; break;
                    case TelephonyManager.NETWORK_TYPE_EVDO_A: strMobileType = "EVDO_A"; break;
                    case TelephonyManager.NETWORK_TYPE_1xRTT: strMobileType = "1xRTT"; break;
                    case TelephonyManager.NETWORK_TYPE_HSDPA: strMobileType = "HSDPA"; break;
                    case TelephonyManager.NETWORK_TYPE_HSUPA: strMobileType = "HSUPA"; break;
                    case TelephonyManager.NETWORK_TYPE_HSPA: strMobileType = "HSPA"; break;
                    case TelephonyManager.NETWORK_TYPE_IDEN: strMobileType = "IDEN"; break;
                    case TelephonyManager.NETWORK_TYPE_EVDO_B: strMobileType = "EVDO_B"; break;
                    case TelephonyManager.NETWORK_TYPE_LTE: strMobileType = "4G/LTE"; break;
                    case TelephonyManager.NETWORK_TYPE_EHRPD: strMobileType = "EHPRD"; break;
                    case TelephonyManager.NETWORK_TYPE_HSPAP: strMobileType = "HSPAP"; break;
                    case TelephonyManager.NETWORK_TYPE_GSM: strMobileType = "GSM"; break;
                    case TelephonyManager.NETWORK_TYPE_NR: strMobileType = "5G(New Radio)"; break;
                }

            } catch (Exception e) {
                Log.d(TAG, ""+e);
            }
        } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            try {
                telephonyManager.getNetworkType();
            } catch (Exception e) {
                Log.d(TAG, ""+e);
            }
        }

        // Written after the try, so a failed lookup still puts UNKNOWN on screen.
        txMobileType.setText(strMobileType);

        //set CarrierMccMnc
        txMobileOperator.setText(telephonyManager.getNetworkOperator());

        //set CarrierName
        txMobileOperatorName.setText(telephonyManager.getNetworkOperatorName());

        //Phone Type
        // Any other phone type leaves the field unchanged.
        switch (telephonyManager.getPhoneType()) {
            case TelephonyManager.PHONE_TYPE_NONE:
                txMobilePhoneType.setText("NONE");
                break;
            case TelephonyManager.PHONE_TYPE_GSM:
                txMobilePhoneType.setText("GSM");
                break;
            case TelephonyManager.PHONE_TYPE_CDMA:
                txMobilePhoneType.setText("CDMA");
                break;
            case TelephonyManager.PHONE_TYPE_SIP:
                txMobilePhoneType.setText("SIP");
                break;
        }

        //=== SIM card ===

        //get SimCountry Iso
        txSimCountryIso.setText(telephonyManager.getSimCountryIso());

        //get Sim Operator
        txSimOperator.setText(telephonyManager.getSimOperator());
        
        //get Sim Operator Name
        txSimOperatorName.setText(telephonyManager.getSimOperatorName());

        //get Mobile Country Code
        try {
            // The last two reads each sit in their own try, so a failure leaves just that field
            // unchanged and the method still completes.
            txMobileCountry.setText(telephonyManager.getNetworkCountryIso());
        } catch (Exception e) {
        }

        //get Roaming Status
        try {
            txMobileRoaming.setText(telephonyManager.isNetworkRoaming()?"ROAMING":"ROAMING OFF");
        } catch (Exception e) {
        }

        // Returns true once permission is held, whichever reads above failed.
        return true;
    }
    
    private Boolean checkPermission() {
        // The system permission prompt only appears after Accept is pressed in this explanation
        // dialog; when already granted, no dialog is shown.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            AlertDialog.Builder builder = new AlertDialog.Builder(MainActivity2.this);
            builder.setTitle("Network IP Scanner");
            builder.setMessage("[Network IP Scanner] collects location data to enable get IP address data tracking even when the app is closed or not in use.");
            builder.setIcon(R.drawable.computer);

            // Accept is allow, Deny is don't use location service data
            builder.setPositiveButton("Accept", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // Set before the system prompt is answered, so it records Accept, not the
                    // actual grant.
                    result = true;
                    // Request location permission
                    ActivityCompat.requestPermissions(MainActivity2.this,
                            new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                            MY_PERMISSIONS_REQUEST_LOCATION);
                }
            });

            builder.setNegativeButton("Deny", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    Log.d(TAG, "Cancel");
                    // No request is made, so onRequestPermissionsResult never runs, and the mobile
                    // fields stay unfilled until the activity is created again.
                    result = false;
                }
            });

            AlertDialog alert = builder.create();
            // show returns at once, so the return below does not reflect this dialog's answer.
            alert.show();
        } else {
            result = true;
        }

        return result;
    }
}
