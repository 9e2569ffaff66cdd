/*
 * Expiry check that compares the license against a system id given by the caller instead of one
 * read from the network interfaces.
 */
package com.alrato.common.reg.pub.strategy;

/**
 * 自定义系统Id
 */
public class CustomCurDayCanUseStrategy extends CurDayCanUserStrategy {
    private String sysId;

    public CustomCurDayCanUseStrategy(String sysId){
        super(sysId);
        this.sysId = sysId;
    }

    protected String getSysId(){
        return this.sysId;
    }
}
