/*
 * Holds the known version strings and gathers each constant's string into a static set at class
 * initialization, so callers can test whether a version string is a known one.
 */
package com.alrato.common.reg.pub.enums;

import java.util.HashSet;
import java.util.Set;

/**
 * 系统版本号
 */
public enum VersionEnum {
    //1.0版本
    onedotzero("1.0");

    private String v;

    public static Set<String> set = new HashSet<String>();

    static {
        for (VersionEnum one : VersionEnum.values()) {
            set.add(one.getV());
        }
    }

    VersionEnum(String v){
        this.v = v;
    }

    public String getV(){
        return this.v;
    }

    public static Set<String> getVSet(){
        return set;
    }
}
