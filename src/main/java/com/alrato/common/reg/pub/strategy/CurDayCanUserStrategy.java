/*
 * Validator that passes only when the license expiry day has not ended, the license system id
 * matches this machine's id, and the license system type is the Emenu key 1.
 */
package com.alrato.common.reg.pub.strategy;

import com.alrato.common.reg.pub.enums.SystemEnum;
import com.alrato.common.reg.pub.utils.SystemInfo;

import java.util.Calendar;

/**
 * 校验授权截止日期、系统Id与系统类型
 */
public class CurDayCanUserStrategy extends Validator {

    private String sysId;

    public CurDayCanUserStrategy(String sysId){
        this.sysId = sysId;
    }

    /**
     * Recomputes the id on each call from the network hardware address, overwriting the value
     * given to the constructor.
     */
    @Override
    protected String getSysId() {
        SystemInfo sysInfo = new SystemInfo();
        this.sysId = sysInfo.getSysInfo();
        return sysId;
    }

    @Override
    protected boolean innerVal(Ciphertext ciphertext) {
        Calendar cal = Calendar.getInstance();
        cal.set(Calendar.YEAR, ciphertext.getYear());
        // Calendar months start at 0, so license month 3 is stored as 2.
        cal.set(Calendar.MONTH, ciphertext.getMonth() - 1);
        cal.set(Calendar.DATE, ciphertext.getDay());
        // Hour 24 rolls over to 00:00 of the next day, so the whole expiry day counts as valid:
        // day 10 becomes day 11 at midnight.
        cal.set(Calendar.HOUR_OF_DAY, 24);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.SECOND, 0);

        if(System.currentTimeMillis() > cal.getTimeInMillis()){
            return false;
        }

        // A null sysId in the license throws NullPointerException here.
        if(! ciphertext.getSysId().equals(getSysId())){
            return false;
        }
        SystemEnum sys = SystemEnum.valueOfKey(ciphertext.getSys());
        if(sys == null || ! sys.getKey().equals(SystemEnum.Emenu.getKey())){
            return false;
        }
        return true;
    }
}
