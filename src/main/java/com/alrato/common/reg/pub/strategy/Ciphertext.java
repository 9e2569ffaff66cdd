/*
 * Holds a decrypted licence: an expiry date split into year, month and day, plus a system id
 * string and a system type number, filled through its setters by a JSON parser.
 */
package com.alrato.common.reg.pub.strategy;

/**
 * 解密后的授权：截止日期、系统Id与系统类型
 */
public class Ciphertext {
    private int year;

    /**
     * 1到12
     */
    private int month;

    private int day;

    /**
     * In the tests, this is compared with the strategy's configured id or with this machine's MAC.
     */
    private String sysId;

    /**
     * SystemEnum的key
     */
    private int sys;

    public int getYear() {
        return year;
    }

    public void setYear(int year) {
        this.year = year;
    }

    public int getMonth() {
        return month;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public int getDay() {
        return day;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public String getSysId() {
        return sysId;
    }

    public void setSysId(String sysId) {
        this.sysId = sysId;
    }

    public int getSys() {
        return sys;
    }

    public void setSys(int sys) {
        this.sys = sys;
    }
}
