package com.network.networkip;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;

public class PortScanner {

    static {
        // The native library must be loaded before isWindowsPC is called, otherwise the call fails
        // to link.
        System.loadLibrary("networkip"); // tên file .so (không có lib và .so)
    }

    // JNI function
    public static native boolean isWindowsPC(String ip);
    /**
     * Each probe waits up to 200 ms, so a host with both ports closed costs about 400 ms.
     */
    public static boolean isAppleDevice(String ip) {
        // check Apple sync port 62078 and mDNS port 5353
        return isPortOpen(ip, 62078, 200) || isPortOpen(ip, 5353, 200);
    }
    /**
     * Any IOException, whether a refusal, a timeout or an unreachable host, counts as closed.
     */
    public static boolean isPortOpen(String ip, int port, int timeout){
        try(Socket s = new Socket()){
            s.connect(new InetSocketAddress(ip, port), timeout);
            return true;
        }catch(IOException e){
            return false;
        }
    }

}
