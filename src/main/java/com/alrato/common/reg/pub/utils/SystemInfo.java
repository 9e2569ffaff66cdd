package com.alrato.common.reg.pub.utils;

public class SystemInfo {
	public String  systemInformation="";
	
	public String getSysInfo(){
		systemInformation += getMac();
		return systemInformation;
	}
	
	
	public String getMac(){
		String mac = "";
		return mac;
	}
	
	public static void main(String[] args) throws Exception {
		SystemInfo sId = new SystemInfo();
		System.out.println(sId.getMac());
		System.out.println(System.getProperty("os.name"));
	}
	
	
}
