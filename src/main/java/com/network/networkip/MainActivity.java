/*
 * Lists the devices found on the local /24 network of the Wi-Fi link or phone hotspot, each with
 * its IP, MAC, a vendor name from a local SQLite table and a kind icon. onCreate loads the ads,
 * opens the vendor database and builds the list adapter, then WifiDeviceInfo puts this device's
 * own row first. The Search button clears every row but that first one and starts ScanTask.
 * ScanTask probes each address on a worker thread, reads the MAC from /proc/net/arp and passes
 * each find to the UI thread through shared fields and the bListView flag. The lifecycle methods
 * reset the button and progress bar, and onStop cancels the scan.
 */
package com.network.networkip;

import android.app.Activity;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.DhcpInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.text.format.Formatter;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.SimpleAdapter;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.network.networkip.databinding.ActivityMainBinding;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class MainActivity extends Activity
{
	private Handler handler = new Handler();
	private WifiManager mCheckWifi;
	private final String CMD = "/system/bin/ping -A -q -n -w 3 -W 2 -c 3 ";
	private Button ScanButton,BeforeButton;
	/**
	 * This device's own IPv4 address packed with the first octet in the lowest byte;
	 * WifiDeviceInfo or getWifiApIpAddress sets it, and the scan reads it only in hotspot mode.
	 */
	private Long realipaddress;
	private int iaddress4;
	private int iaddress1;
	private int iaddress2;
	private int iaddress3;
	String hostIP;
	SQLiteDatabase database;
	private ProgressBar searchprogressBar;
	
	private boolean bWifi;
	/**
	 * Takes the address as its %s and captures the colon-separated hardware address from a line
	 * whose next two fields are literally 0x1 and 0x2, followed by "*" and a device name.
	 */
	private static final String MAC_RE = "^%s\\s+0x1\\s+0x2\\s+([:0-9a-fA-F]+)\\s+\\*\\s+\\w+$";
	private static final int BUF = 8 * 1024;
	private static final String TAG = "HardwareAddress";
	private SimpleAdapter listAdapter = null;
	private ListView myListView = null;
	/**
	 * Set by WifiDeviceInfo when Wi-Fi is off but a wlan interface has an IPv4 address, and it
	 * makes ScanTask take its range from realipaddress.
	 */
	private boolean bHotspot = false;
	private boolean bOnAdLoaded = false;
	private InterstitialAd  interstitial;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		ActivityMainBinding binding = ActivityMainBinding.inflate(getLayoutInflater());
		setContentView(binding.getRoot());
		
		// Create the interstitial.
		interstitial = new InterstitialAd(this);
		interstitial.setAdUnitId("ca-app-pub-0000000000000000/1111111111");
		
		interstitial.setAdListener(new AdListener() {
		@Override
		public void onAdLoaded() {
			// Read in onPostExecute, so the interstitial is offered only after a scan ends and
			// only once this load has succeeded.
			bOnAdLoaded = true;
		}

        @Override
        public void onAdFailedToLoad(int errorCode) {
        	
       	}
    });

		// Create ad request.
		AdRequest adRequestAD = new AdRequest.Builder()
		.build();
		// Begin loading your interstitial.
		interstitial.loadAd(adRequestAD);

		
		adView = new AdView(this);
		adView.setAdSize(AdSize.BANNER);
		adView.setAdUnitId("ca-app-pub-0000000000000000/2222222222");

		binding.adViewContainer2.addView(adView);

		AdRequest adRequest = new AdRequest.Builder()
		.build();

		adView.loadAd(adRequest);

		dbHelper = new DBManager(this); 			// create a instance of DBManager
		dbHelper.openDatabase(); 					// open database
		// Every vendor lookup in this class goes through this handle. It must be open before
		// WifiDeviceInfo runs at the end of onCreate, which already queries it.
		database = SQLiteDatabase.openOrCreateDatabase(DBManager.DB_PATH
				+ "/"
				+ "macdb.db", null);
		searchprogressBar = binding.scanprogressBar;
		
		ScanButton = binding.BtnSearchIp;
		ScanButton.setOnClickListener(new StartButtonListener());
		// Before returns to the details screen.
		BeforeButton = binding.brforeBtn;
		BeforeButton.setOnClickListener(v -> finish());
		myListView = binding.listView1;
		// The list has to exist before WifiDeviceInfo adds the own-device row. The adapter maps
		// the keys image and text1 to text3 onto the logo, IP, MAC and vendor views of each row.
		list = new ArrayList<HashMap<String, Object>>();
		listAdapter = new SimpleAdapter(
				MainActivity.this,
				list,
				R.layout.list_ip,
				new String[] {"image","text1", "text2","text3"},
				new int[] {R.id.logo, R.id.ipaddress, R.id.mac, R.id.vendor});
		myListView.setAdapter(listAdapter);
		WifiDeviceInfo();
		searchprogressBar.setVisibility(View.INVISIBLE);
	}






	/**
	 * Converts between dotted IPv4 strings and ints in big-endian order, the first octet in the
	 * highest byte. This is the order rangeFromCidr and the scan loop count in.
	 */
	static class InetRange {
		// Utility function to help do conversion...
		public static int ipToInt(String ipAddress) {
			int rc = 0x00000000;

			try {
				byte[] ba = InetAddress.getByName(ipAddress).getAddress();

				// first four bytes, big-endian
				int octet1 = (ba[0] & 0xff) << 24;
				int octet2 = (ba[1] & 0xff) << 16;
				int octet3 = (ba[2] & 0xff) << 8;
				int octet4 = ba[3] & 0xff;
				rc = octet1 | octet2 | octet3 | octet4;
			} catch(Exception e) {
				e.printStackTrace();
			}

			return rc;
		}// ipToInt()

		// Utility to do a conversion.
		public static String intToIp(int addr) {
			int b1 = (addr & 0xff000000) >>> 24;
			int b2 = (addr & 0x00ff0000) >>> 16;
			int b3 = (addr & 0x0000ff00) >>> 8;
			int b4 = (addr & 0x000000ff);

			return new StringBuffer().append(b1).append('.').append(b2).append('.').append(b3).append('.').append(b4).toString();
		}// intToIp()

	}



	/**
	 * Disables Search so that only one scan runs from it, trims the list and starts a new
	 * ScanTask.
	 */
	class StartButtonListener implements View.OnClickListener
	{
		@Override
		public void onClick(View v) {
			ScanButton.setEnabled(false);
			int count = list.size();
			// Rows are removed from the end until one is left, so the own-device row from
			// WifiDeviceInfo survives. An empty list, or one with a single row, is left as it is.
			if(count>1)
			{
				do{
					list.remove(list.size()  - 1);
					listAdapter.notifyDataSetChanged();
					count = list.size();
				}while(count>1);
			}
			searchprogressBar.setVisibility(View.VISIBLE);
			mTask = new ScanTask();
			mTask.execute();
		}

	}

	private ScanTask mTask;
	ArrayList<HashMap<String, Object>> list;

	/**
	 * Walks the 256 addresses of the subnet on a worker thread. It hands each device found to
	 * onProgressUpdate through the szGet and iGetLogo fields, guarded by the volatile bListView
	 * flag.
	 */
	private class ScanTask extends AsyncTask<Void, Integer, Void> {
		private int iScanned;
		String szGetIP, szGetMac, szGetVendor;
		int iGetLogo;
		private volatile boolean bListView = false;
		String szVendor;
		@Override
		protected Void doInBackground(Void... params) {

			int[] bounds = rangeFromCidr(getIpAddr()+ "/24");
			if(bHotspot == true)
			{
				String szIPaddress = String.format("%d.%d.%d.%d",
						(realipaddress & 0xff),
						(realipaddress >> 8 & 0xff),
						(realipaddress >> 16 & 0xff),
						(255));
				bounds = rangeFromCidr(szIPaddress + "/24");
			}
			iScanned = 0;
			// Both bounds share one sign, because only the last octet differs, so the signed loop
			// runs 256 times even for addresses whose int value is negative.
			for (int i = bounds[0]; i <= bounds[1]; i++) 
			{
				if(isCancelled())  
					break;
				// The fields below are overwritten only once onProgressUpdate has taken the last
				// found device, so that none is lost.
				while (bListView && !isCancelled())
					SystemClock.sleep(1);
				iaddress4 = i;
				szVendor = "";
				String address = InetRange.intToIp(i);
				hostIP = address;

				try {
					InetAddress ip = InetAddress.getByName(address);
					// Waits at most 100 ms for each host, and a failure does not skip the host:
					// the else branch below still checks the ARP table.
					if (ip.isReachable(100))
					{

						System.out.printf("Address %s is reachable\n", ip);
						// Look up the hardware address in the ARP table.
						Pattern pattern = Pattern.compile(String.format(MAC_RE, address.replace(".", "\\.")));
						final BufferedReader bufferedReader = new BufferedReader(new FileReader("/proc/net/arp"), BUF);
						String line; 
						while ((line = bufferedReader.readLine()) != null) {
							Matcher matcher = pattern.matcher(line);
							if (!matcher.matches()) {
								continue;
							}
							final String hw = matcher.group(1);

							System.out.printf("Address %s is reachable reachable reachable\n", address);
							// Keeps the first three octets without colons, the key of the mac
							// table. For example, "aa:bb:cc:11:22:33" gives "AABBCC".
							String szMacAdd = hw.substring(0, 2) + hw.substring(3, 5) +
									hw.substring(6, 8);
							szMacAdd = szMacAdd.toUpperCase();
							Log.e(TAG, "else");
							Log.e(TAG, szMacAdd);
							Cursor cursor = database.rawQuery("SELECT * FROM mac where _mac=?",
									new String[]{szMacAdd});
							if (cursor != null) 
							{
								// Moves onto the first row, if there is one, so column 2 can be
								// read. With no match the vendor stays empty.
								cursor.moveToNext();
								int rows_num = cursor.getCount();
								if(rows_num > 0)
								{
									Log.d("TEST database", Integer.toString(rows_num));
									szVendor = cursor.getString(2);
								}
							}
							else
							{
								szVendor = "Unknown !";
							}

							cursor.close();
							iGetLogo = deviceLogo(address);
							szGetIP =    address;
							szGetMac = hw;
							szGetVendor =    szVendor;
							// Set last, after every field it guards has been written, and the
							// break ends the search after the first matching line, so each address
							// adds at most one row.
							bListView = true;
							break;
						}
						 bufferedReader.close();

					}
					else
					{
						// A host that did not answer within 100 ms is still listed when the ARP
						// table has a matching line for it. The lookup is the same as in the
						// branch above.
						try {
							Pattern pattern = Pattern.compile(String.format(MAC_RE, address.replace(".", "\\.")));
							final BufferedReader bufferedReader = new BufferedReader(new FileReader("/proc/net/arp"), BUF); 
							String line;

							while ((line = bufferedReader.readLine()) != null) {
								Matcher matcher = pattern.matcher(line);
								if (!matcher.matches()) {
									continue;
								}
								final String hw = matcher.group(1);
								hostIP = address;
								szVendor = "";
								String szMacAdd = hw.substring(0, 2) + hw.substring(3, 5) +
										hw.substring(6, 8);
								szMacAdd = szMacAdd.toUpperCase();
								Cursor cursor = database.rawQuery("SELECT * FROM mac where _mac=?",
										new String[]{szMacAdd});
								if (cursor != null) 
								{
									cursor.moveToNext();
									int rows_num = cursor.getCount();
									if(rows_num > 0)
									{
										szVendor = cursor.getString(2);
									}
								}
								else
									szVendor = "Unknown !";
								cursor.close();
								iGetLogo = deviceLogo(address);
								szGetIP =    address;
								szGetMac = hw;
								szGetVendor =    szVendor;
								bListView = true;
								break;
							}
							bufferedReader.close();
						} catch (UnknownHostException e) {
							e.printStackTrace(); 
						} catch (IOException e) {
							e.printStackTrace();
						} 
					}

				} catch (IOException e) {
					e.printStackTrace();
				}  

				// iScanned counts addresses tried (at most 256) and drives the progress bar.
				iScanned++;
				// Runs for every address, so the progress bar and the button text move on even
				// when nothing is found.
				publishProgress(i);
			}		
			return null;
		}//background


		@Override
		protected void onPreExecute() 
		{
			super.onPreExecute();
			searchprogressBar.setEnabled(true);
			searchprogressBar.setProgress(0);
			searchprogressBar.setVisibility(View.VISIBLE);
		}

		@Override
		protected void onPostExecute(Void result) {
			super.onPostExecute(result);
			ScanButton.setEnabled(true);
			ScanButton.setText("SEARCH");
			searchprogressBar.setProgress(0);
			searchprogressBar.setEnabled(false);
			searchprogressBar.setVisibility(View.INVISIBLE);
			if(bOnAdLoaded)
				displayInterstitial();
		}

		@Override
		protected void onProgressUpdate(Integer... values) {
			super.onProgressUpdate(values);
			// Appends the row only when the worker has set the flag. Clearing the flag afterwards
			// releases the worker's wait loop for the next address.
			if(bListView == true)
			{
				HashMap<String, Object> map1 = new HashMap<String, Object>();
				map1.put("image", iGetLogo);
				map1.put("text1", szGetIP);
				map1.put("text2", szGetMac);
				map1.put("text3", szGetVendor);
				list.add(map1);
			    listAdapter.notifyDataSetChanged();
				bListView = false;
			}
			// iScanned is written on the worker thread and read here, so the bar may lag a step
			// behind.
			searchprogressBar.setProgress(iScanned);

			// Shows on the Search button the address the worker is on.
			ScanButton.setText(hostIP);
		}

		/**
		 * Runs in place of onPostExecute after cancel(), so the same reset is repeated here but no
		 * ad is shown.
		 */
		@Override
		protected void onCancelled() 
		{
			ScanButton.setEnabled(true);
			ScanButton.setText("SEARCH");
			searchprogressBar.setProgress(0);
			searchprogressBar.setEnabled(false);
			searchprogressBar.setVisibility(View.INVISIBLE);
			super.onCancelled();

		}//Cancel Async
	}



	// The logo by kind. Both checks open network connections, so the scan calls this off the UI
	// thread.
	static int deviceLogo(String ip) {
		if (PortScanner.isWindowsPC(ip))
			return R.drawable.mspc;
		if (PortScanner.isAppleDevice(ip))
			return R.drawable.iphone;
		return R.drawable.computer;
	}

	/**
	 * isLoaded is checked again here, because bOnAdLoaded alone does not say whether the ad is
	 * still ready to show.
	 */
	public void displayInterstitial() {
		// Show the ad if it's ready.

		if (interstitial.isLoaded()) {
			interstitial.show();
		}
	}



	/**
	 * Adds the first list row and chooses the scan mode. With Wi-Fi on it shows this device's IP,
	 * MAC and vendor. With a wlan IPv4 address but Wi-Fi off it enters hotspot mode, and with
	 * neither it shows a placeholder row.
	 */
	private void WifiDeviceInfo(){
		// Show this device's IP and MAC address
		WifiManager wiFiManager=(WifiManager)getSystemService(WIFI_SERVICE);
		WifiInfo wifiInfo=wiFiManager.getConnectionInfo();
		DhcpInfo d = wiFiManager.getDhcpInfo();


		if (wiFiManager.getWifiState() == WifiManager.WIFI_STATE_ENABLED) 
		{
			bWifi = true;
			int ip = wifiInfo.getIpAddress();
			realipaddress = (long) wifiInfo.getIpAddress();


			String mac = wifiInfo.getMacAddress();
			String szMacAddTemp = mac.substring(0, 2) + mac.substring(3, 5) +
					mac.substring(6, 8);
			szMacAddTemp = szMacAddTemp.toUpperCase();
			String szVendor = "";

			// Formatter.formatIpAddress reads the int with the first octet in the lowest byte, the
			// same order as WifiInfo.getIpAddress.
			szgatewayIP = Formatter.formatIpAddress(d.gateway); 


			// An address of 0 means no IP has been assigned yet, so no own-device row is added,
			// and a later scan then has no first row to keep.
			if(ip!=0)
			{
				String ipAddress = Formatter.formatIpAddress(ip);

				Cursor cursor = database.rawQuery
						("SELECT * FROM mac where _mac=?", new String[]{szMacAddTemp}); 
				if (cursor != null) {
					cursor.moveToNext();
					int rows_num = cursor.getCount();
					if(rows_num > 0){
						szVendor=cursor.getString(2);
					}
				}
				cursor.close();

				HashMap<String, Object> map1 = new HashMap<String, Object>();
				map1.put("image", R.mipmap.ic_launcher);
				map1.put("text1", ipAddress);
				map1.put("text2", mac);
				map1.put("text3", szVendor);
				list.add(map1);
				listAdapter.notifyDataSetChanged();
			}
		}
		else if(getWifiApIpAddress() != null)// for hotspot
		{
			// The call above has already added the hotspot row and set realipaddress as side
			// effects.
			bWifi = true; 
			bHotspot = true;	
		}
		else{
			bWifi = false;

			// Clears Wi-Fi mode and adds a zeroed row, so the list is not empty.
			Toast.makeText(getApplicationContext(), "Please Enable Wifi or Phone Hotspot !!!",
					Toast.LENGTH_LONG).show();	
			HashMap<String, Object> map1 = new HashMap<String, Object>();
			map1.put("image", R.mipmap.ic_launcher);
			map1.put("text1", "0.0.0.0");
			map1.put("text2", "00:00:00:00:00:00");
			map1.put("text3", " ");
			list.add(map1);
		    listAdapter.notifyDataSetChanged();
		}
	}

	/**
	 * Returns the first IPv4 address that is not loopback on an interface whose name contains
	 * "wlan". As side effects it stores that address in realipaddress and appends a row for it. It
	 * returns null when no such address exists or the interfaces cannot be listed.
	 */
	public String getWifiApIpAddress() {
		try {
			for (Enumeration<NetworkInterface> en = NetworkInterface
					.getNetworkInterfaces(); en.hasMoreElements();) {
				NetworkInterface intf = en.nextElement();


				if (intf.getName().contains("wlan")) {
					for (Enumeration<InetAddress> enumIpAddr = intf
							.getInetAddresses(); enumIpAddr.hasMoreElements();) {	
						InetAddress inetAddress = enumIpAddr.nextElement();
						if (!inetAddress.isLoopbackAddress()
								&& (inetAddress.getAddress().length == 4)) {
							String address  = inetAddress.getHostAddress();
							// This calls the static ipToInt of this class, not InetRange.ipToInt,
							// so the value has the little-endian layout that the scan's hotspot
							// branch decodes.
							realipaddress = ipToInt(address);
							HashMap<String, Object> map1 = new HashMap<String, Object>();
							map1.put("image", R.mipmap.ic_launcher);
							map1.put("text1", inetAddress.getHostAddress());
							// No text3 key is put in this row, so its vendor view gets no value.
							map1.put("text2", "Hotspot Mode");
							list.add(map1);
						    listAdapter.notifyDataSetChanged();
							return inetAddress.getHostAddress();
						}

					}
				}
			}
		} catch (SocketException ex) {
		}
		return null;
	}

	// Packs the address with the first octet in the lowest byte
	public static Long ipToInt(String address)
	{
		String[] addrArray = address.split("\\.");

		long num = 0;
		for (int i=0;i<addrArray.length;i++) {
			// Math.pow works in double, and the compound += converts the sum back to long.
			num += ((Integer.parseInt(addrArray[i])%256 * Math.pow(256,i)));
		}
		return num;
	}

	/**
	 * Decodes the full Wi-Fi address, first octet in the lowest byte, with a "WiFi IP = " prefix.
	 */
	public String getCurrentIpAddr() {
		WifiManager wifiManager = (WifiManager) getSystemService(WIFI_SERVICE);

		WifiInfo wifiInfo = wifiManager.getConnectionInfo();
		int ip = wifiInfo.getIpAddress();
		String ipString = "WiFi IP = " + String.format(
				"%d.%d.%d.%d",
				(ip & 0xff),
				(ip >> 8 & 0xff), 
				(ip >> 16 & 0xff),
				(ip >> 24 & 0xff));

		return ipString;
	}
	/**
	 * Same decoding as getCurrentIpAddr, but the last octet is fixed at 255. This gives the top of
	 * the /24 range that rangeFromCidr expects as its upper bound.
	 */
	public String getIpAddr() {
		WifiManager wifiManager = (WifiManager) getSystemService(WIFI_SERVICE);
		WifiInfo wifiInfo = wifiManager.getConnectionInfo();
		int ip = wifiInfo.getIpAddress();
		String ipString = String.format(
				"%d.%d.%d.%d",
				(ip & 0xff),
				(ip >> 8 & 0xff), 
				(ip >> 16 & 0xff),
				(255));
		return ipString;

	}


	/**
	 * Returns the network address and the given address itself as the inclusive lower and upper
	 * bounds, both as big-endian ints.
	 */
	public static int[] rangeFromCidr(String cidrIp) {
		String[] atoms = cidrIp.split("/");
		int mask = Integer.parseInt(atoms[1]);
		// Arithmetic right shift of 0x80000000 by mask - 1 fills with ones. For /24 the shift is
		// 23, giving 0xFFFFFF00, which clears the last octet.
		int[] range = {
				InetRange.ipToInt(atoms[0]) & (0x80000000 >> (mask - 1)),
				InetRange.ipToInt(atoms[0])
		};
		return range;
	}


	@Override
	protected void onStop() 
	{
		ScanButton.setEnabled(true);
		ScanButton.setText("SEARCH");
		searchprogressBar.setProgress(0);
		searchprogressBar.setEnabled(false);
		searchprogressBar.setVisibility(View.INVISIBLE);
		if(mTask!=null){
			// Passing true also interrupts the worker, which checks isCancelled before each
			// address and inside its wait on bListView.
			mTask.cancel(true);
		}
		super.onStop();
	}   


	@Override
	protected void onPause() 
	{
		// A scan goes on while paused, so Search stays off until it ends; else a second press
		// would start a task that replaces mTask.
		ScanButton.setEnabled(mTask == null || mTask.getStatus() == AsyncTask.Status.FINISHED);
		ScanButton.setText("SEARCH");
		searchprogressBar.setProgress(0);
		searchprogressBar.setEnabled(false);
		searchprogressBar.setVisibility(View.INVISIBLE);
		if(adView!=null)
			adView.pause();
		super.onPause();
	}


	/**
	 * Resets the controls and releases the banner.
	 */
	@Override
	protected void onDestroy()	
	{
		ScanButton.setEnabled(true);
		ScanButton.setText("SEARCH");
		searchprogressBar.setProgress(0);
		searchprogressBar.setEnabled(false);
		searchprogressBar.setVisibility(View.INVISIBLE);
		if(adView!=null)
			adView.destroy();
		super.onDestroy();
	}


	/**
	 * Resumes the banner that onPause paused.
	 */
	@Override
	protected void onResume() 
	{
		super.onResume();
		if(adView!=null)
			adView.resume();
	}


	/**
	 * Created and opened in onCreate, before the database handle is opened on DBManager.DB_PATH.
	 */
	public DBManager dbHelper; 			
	private AdView adView;				//admob	 
	String szgatewayIP;
	private String szHotspotIP;

}
