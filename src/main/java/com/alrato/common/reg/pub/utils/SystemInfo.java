/*
 * Derives a machine identifier from network hardware. getMac returns the MAC of the first
 * interface, in the order the JDK lists them, that is up, not loopback and has a hardware address.
 * The MAC is formatted as dash-separated uppercase hex pairs, so bytes 0x0A, 0x1B give "0A-1B", or
 * an empty string if no interface qualifies.
 */
package com.alrato.common.reg.pub.utils;

import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Collections;

public class SystemInfo {
	public String  systemInformation="";
	
	/**
	 * Appends to the field, so a second call on one instance returns the MAC twice.
	 */
	public String getSysInfo(){
		systemInformation += getMac();
		return systemInformation;
	}
	
	
	public String getMac(){
		String mac = "";
		try {
			for (NetworkInterface ni : Collections.list(NetworkInterface.getNetworkInterfaces())) {
				byte[] hw = ni.getHardwareAddress();
				if (ni.isUp() && !ni.isLoopback() && hw != null && hw.length > 0) {
					StringBuilder sb = new StringBuilder();
					for (byte b : hw) {
						sb.append(sb.length() > 0 ? "-" : "").append(String.format("%02X", b));
					}
					return sb.toString();
				}
			}
		} catch (SocketException e) {
			e.printStackTrace();
		}
		return mac;
	}
	
	public static void main(String[] args) throws Exception {
		SystemInfo sId = new SystemInfo();
		System.out.println(sId.getMac());
		System.out.println(System.getProperty("os.name"));
	}
	
	
}
